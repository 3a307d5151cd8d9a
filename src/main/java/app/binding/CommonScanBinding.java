package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

/**
 * Holds two image views and a footer binding. imageLeft and imageRight share a type, so swapping
 * them in the constructor compiles but binds each name to the other view.
 */
public final class CommonScanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final ToolbarBinding footer;

    @NonNull
    public final ToolbarBinding titleBar;

    @NonNull
    public final AppCompatImageView scanIcon;

    @NonNull
    public final AppCompatImageView scanAnimation;

    public CommonScanBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView imageLeft,
            @NonNull AppCompatImageView imageRight,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.footer = footer;
        this.scanAnimation = imageRight;
        this.scanIcon = imageLeft;
        this.titleBar = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
