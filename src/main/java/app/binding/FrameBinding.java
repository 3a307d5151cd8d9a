package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

/**
 * Holds a root, a FrameLayout container and a footer binding. The frame is exposed as a
 * FrameLayout, so child views can be added to it directly.
 */
public final class FrameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ToolbarBinding footer;

    public FrameBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frame,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.frame = frame;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
