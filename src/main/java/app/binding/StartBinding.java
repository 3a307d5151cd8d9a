package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root and two labels. label1 and label2 share a type, so constructor argument order alone
 * decides which view each name refers to.
 */
public final class StartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    public StartBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView label1,
            @NonNull AppCompatTextView label2
    ) {
        this.root = root;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
