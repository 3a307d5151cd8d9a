package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root and one buttonSure, both final. getRoot() returns root itself, so root is the view
 * callers attach.
 */
public final class CacheFolderGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView buttonSure;

    public CacheFolderGuideBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView buttonSure
    ) {
        this.root = root;
        this.buttonSure = buttonSure;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
