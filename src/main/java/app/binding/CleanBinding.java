package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

/**
 * Holds the cleaner's views. imageLeft, imageRight and badge share a type, so mixing up their
 * constructor order compiles but binds each name to the wrong view.
 */
public final class CleanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final ToolbarBinding footer;

    @NonNull
    public final AppCompatImageView badge;

    public CleanBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView imageLeft,
            @NonNull AppCompatImageView imageRight,
            @NonNull AppCompatTextView caption,
            @NonNull ToolbarBinding footer,
            @NonNull AppCompatImageView badge
    ) {
        this.root = root;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.caption = caption;
        this.footer = footer;
        this.badge = badge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
