/*
 * Holds the five views of one row layout: the ConstraintLayout root plus a checkbox, an icon and
 * two text views. They are set once in the constructor and never reassigned.
 */
package androidx.lifecycle;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class JunkItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCheckBox viewCheckbox;

    @NonNull
    public final AppCompatImageView viewIcon;

    @NonNull
    public final AppCompatTextView viewLabel;

    @NonNull
    public final AppCompatTextView viewSize;

    /**
     * The views arrive already found; the constructor does no lookup and no null checks of its
     * own.
     */
    public JunkItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialCheckBox viewCheckbox,
            @NonNull AppCompatImageView viewIcon,
            @NonNull AppCompatTextView viewLabel,
            @NonNull AppCompatTextView viewSize,
            int kind
    ) {
        this.root = root;
        this.viewCheckbox = viewCheckbox;
        this.viewIcon = viewIcon;
        this.viewLabel = viewLabel;
        this.viewSize = viewSize;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
