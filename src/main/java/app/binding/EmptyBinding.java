package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root, which getRoot() returns; this binding holds no child views.
 */
public final class EmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public EmptyBinding(
            @NonNull ConstraintLayout root
    ) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
