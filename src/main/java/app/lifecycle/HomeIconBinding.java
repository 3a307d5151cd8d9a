/*
 * View binding of an icon cell with an image, a label and a dot image under a ConstraintLayout
 * root; HomeIconHolder keeps it and passes the root to RecyclerView.
 */
package app.lifecycle;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView viewDot;

    @NonNull
    public final AppCompatImageView viewImg;

    @NonNull
    public final AppCompatTextView viewLabel;

    /**
     * All four views come from the inflated layout, and the final fields fix them for the
     * binding's life.
     */
    public HomeIconBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView viewDot,
            @NonNull AppCompatImageView viewImg,
            @NonNull AppCompatTextView viewLabel
    ) {
        this.root = root;
        this.viewDot = viewDot;
        this.viewImg = viewImg;
        this.viewLabel = viewLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
