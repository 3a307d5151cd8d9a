package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

/**
 * Holds two LinearLayoutCompat rows and a footer binding. row1 and row2 share a type, so swapping
 * them in the constructor compiles but binds each name to the other row.
 */
public final class SetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayoutCompat row1;

    @NonNull
    public final LinearLayoutCompat row2;

    @NonNull
    public final ToolbarBinding footer;

    public SetBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayoutCompat row1,
            @NonNull LinearLayoutCompat row2,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.row1 = row1;
        this.row2 = row2;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
