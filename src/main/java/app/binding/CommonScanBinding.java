package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

/**
 * Holds two image views and a toolbar binding. imgIcon and imgRotate share a type, so swapping
 * them in the constructor compiles but binds each name to the other view.
 */
public final class CommonScanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatImageView imgRotate;

    @NonNull
    public final ToolbarBinding toolbar;

    public CommonScanBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView imgIcon,
            @NonNull AppCompatImageView imgRotate,
            @NonNull ToolbarBinding toolbar
    ) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.imgRotate = imgRotate;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
