package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root and two labels. buttonNext and textAgreement share a type, so constructor argument order alone
 * decides which view each name refers to.
 */
public final class StartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView buttonNext;

    @NonNull
    public final AppCompatTextView textAgreement;

    public StartBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView buttonNext,
            @NonNull AppCompatTextView textAgreement
    ) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.textAgreement = textAgreement;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
