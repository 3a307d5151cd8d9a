package androidx.lifecycle;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class b1_2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCheckBox d;

    @NonNull
    public final AppCompatImageView f;

    @NonNull
    public final AppCompatTextView g;

    @NonNull
    public final AppCompatTextView h;

    public b1_2(
            @NonNull ConstraintLayout root,
            @NonNull MaterialCheckBox d,
            @NonNull AppCompatImageView f,
            @NonNull AppCompatTextView g,
            @NonNull AppCompatTextView h,
            int kind
    ) {
        this.root = root;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
