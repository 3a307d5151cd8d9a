package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root and one label. Its shape matches CacheFolderGuideBinding and ForceStopBinding, but the types are
 * distinct and not interchangeable.
 */
public final class OptionGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView label;

    public OptionGuideBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView label
    ) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
