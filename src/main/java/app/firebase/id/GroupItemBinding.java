/*
 * View binding of a group row with a checkbox, an expand image, an icon, a label, a size text, a
 * circular progress indicator and a Group of permission views; getRoot returns the
 * ConstraintLayout root that GroupViewHolder hands to RecyclerView.
 */
package app.firebase.id;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class GroupItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group: setting its visibility shows or hides all the views it references
     * together.
     */
    @NonNull
    public final Group groupPermission;

    @NonNull
    public final MaterialCheckBox viewCheckbox;

    @NonNull
    public final AppCompatImageView viewExpand;

    @NonNull
    public final AppCompatImageView viewIcon;

    @NonNull
    public final AppCompatTextView viewLabel;

    @NonNull
    public final CircularProgressIndicator viewProgress;

    @NonNull
    public final AppCompatTextView viewSize;

    /**
     * Takes every view already found in the inflated layout; none may be null, and the final
     * fields keep the same views for the binding's life.
     */
    public GroupItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull Group groupPermission,
            @NonNull MaterialCheckBox viewCheckbox,
            @NonNull AppCompatImageView viewExpand,
            @NonNull AppCompatImageView viewIcon,
            @NonNull AppCompatTextView viewLabel,
            @NonNull CircularProgressIndicator viewProgress,
            @NonNull AppCompatTextView viewSize
    ) {
        this.root = root;
        this.groupPermission = groupPermission;
        this.viewCheckbox = viewCheckbox;
        this.viewExpand = viewExpand;
        this.viewIcon = viewIcon;
        this.viewLabel = viewLabel;
        this.viewProgress = viewProgress;
        this.viewSize = viewSize;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
