package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root and one label, both final. getRoot() returns root itself, so root is the view
 * callers attach.
 */
public final class CacheFolderGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView label;

    public CacheFolderGuideBinding(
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
