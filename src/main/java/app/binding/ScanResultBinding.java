package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

/**
 * Holds a titled list panel with two labels and a footer binding.
 */
public final class ScanResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView list;

    /**
     * label1 and label2 share a type, so constructor order alone decides which view each name
     * refers to. A swap still compiles.
     */
    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final ToolbarBinding footer;

    public ScanResultBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView titleText,
            @NonNull RecyclerView list,
            @NonNull AppCompatTextView label1,
            @NonNull AppCompatTextView label2,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.titleText = titleText;
        this.list = list;
        this.label1 = label1;
        this.label2 = label2;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
