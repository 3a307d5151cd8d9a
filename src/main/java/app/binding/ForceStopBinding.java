/*
 * Holds a ConstraintLayout root and one text view, buttonGot, both set once by the constructor;
 * getRoot() returns root, which is the view to attach, and the class does no view lookup of its
 * own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ForceStopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView buttonGot;

    public ForceStopBinding(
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
