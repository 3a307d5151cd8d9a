package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root and one buttonGot. Its shape matches CacheFolderGuideBinding and ForceStopBinding, but the types are
 * distinct and not interchangeable.
 */
public final class OptionGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView buttonGot;

    public OptionGuideBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView buttonGot
    ) {
        this.root = root;
        this.buttonGot = buttonGot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
