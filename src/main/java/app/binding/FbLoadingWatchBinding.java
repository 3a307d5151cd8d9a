package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a line and two labels. line is typed as a plain View, so only View methods are
 * available on it without a cast.
 */
public final class FbLoadingWatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView loadingTips;

    @NonNull
    public final AppCompatTextView remainSec;

    public FbLoadingWatchBinding(
            @NonNull ConstraintLayout root,
            @NonNull View line,
            @NonNull AppCompatTextView loadingTips,
            @NonNull AppCompatTextView remainSec
    ) {
        this.root = root;
        this.line = line;
        this.loadingTips = loadingTips;
        this.remainSec = remainSec;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
