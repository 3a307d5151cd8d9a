package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a divider and two labels. divider is typed as a plain View, so only View methods are
 * available on it without a cast.
 */
public final class FbLoadingWatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView labelStart;

    @NonNull
    public final AppCompatTextView labelEnd;

    @NonNull
    public final AppCompatTextView closeTip;

    @NonNull
    public final AppCompatTextView textCountdown;

    public FbLoadingWatchBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull AppCompatTextView labelStart,
            @NonNull AppCompatTextView labelEnd
    ) {
        this.root = root;
        this.divider = divider;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
        this.textCountdown = labelEnd;
        this.closeTip = labelStart;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
