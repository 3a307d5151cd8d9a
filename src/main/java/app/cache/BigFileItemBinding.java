/*
 * Holds the views of one big-file list item, each assigned once by the constructor, which does no
 * lookup. Three fields share AppCompatImageView and two share AppCompatTextView, so argument order
 * alone ties each name to its view.
 */
package app.cache;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BigFileItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * viewChecked, viewImg and viewVideoPlay are all image views; passing them out of order
     * compiles but binds each name to the wrong view.
     */
    @NonNull
    public final AppCompatImageView viewChecked;

    @NonNull
    public final AppCompatImageView viewImg;

    @NonNull
    public final AppCompatTextView viewLabel;

    /**
     * viewLabel and viewSize share a type, so their order in the constructor must match the
     * fields.
     */
    @NonNull
    public final AppCompatTextView viewSize;

    @NonNull
    public final AppCompatImageView viewVideoPlay;

    public BigFileItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView viewChecked,
            @NonNull AppCompatImageView viewImg,
            @NonNull AppCompatTextView viewLabel,
            @NonNull AppCompatTextView viewSize,
            @NonNull AppCompatImageView viewVideoPlay,
            int kind
    ) {
        this.root = root;
        this.viewChecked = viewChecked;
        this.viewImg = viewImg;
        this.viewLabel = viewLabel;
        this.viewSize = viewSize;
        this.viewVideoPlay = viewVideoPlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
