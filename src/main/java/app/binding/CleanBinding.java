/*
 * Holds six view references, each assigned once by the constructor and never reassigned. Nothing
 * here looks views up, so whoever builds it must pass views that are already found, in constructor
 * order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

/**
 * Holds the cleaner's views. iconClean, iconOk and viewScan share a type, so mixing up their
 * constructor order compiles but binds each name to the wrong view.
 */
public final class CleanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView iconClean;

    @NonNull
    public final AppCompatImageView iconOk;

    @NonNull
    public final AppCompatTextView textDesc;

    /**
     * Because footer is a ToolbarBinding, its own view is footer.getRoot(), not this object's
     * getRoot().
     */
    @NonNull
    public final ToolbarBinding footer;

    /**
     * viewScan is declared and passed last, after footer, so a new argument inserted before it
     * shifts this position.
     */
    @NonNull
    public final AppCompatImageView viewScan;

    public CleanBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView iconClean,
            @NonNull AppCompatImageView iconOk,
            @NonNull AppCompatTextView textDesc,
            @NonNull ToolbarBinding footer,
            @NonNull AppCompatImageView viewScan
    ) {
        this.root = root;
        this.iconClean = iconClean;
        this.iconOk = iconOk;
        this.textDesc = textDesc;
        this.footer = footer;
        this.viewScan = viewScan;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
