/*
 * Holds typed references to a scan result screen: a clean button, a list, two labels and a toolbar
 * binding. No inflate or bind is defined here, so a caller supplies each view to the constructor,
 * which stores it in a final field, and getRoot returns the root for attaching.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

public final class ScanResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * buttonClean is also an AppCompatTextView, so it can be swapped with size or textCleanable
     * without a compile error.
     */
    @NonNull
    public final AppCompatTextView buttonClean;

    @NonNull
    public final RecyclerView list;

    /**
     * size and textCleanable share a type, so constructor order alone decides which view each name
     * refers to. A swap still compiles.
     */
    @NonNull
    public final AppCompatTextView size;

    @NonNull
    public final AppCompatTextView textCleanable;

    @NonNull
    public final ToolbarBinding footer;

    public ScanResultBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView buttonClean,
            @NonNull RecyclerView list,
            @NonNull AppCompatTextView size,
            @NonNull AppCompatTextView textCleanable,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.buttonClean = buttonClean;
        this.list = list;
        this.size = size;
        this.textCleanable = textCleanable;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
