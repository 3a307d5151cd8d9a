/*
 * View binding of a row with an icon, a name, a size text, a circular progress indicator and a
 * completed image under a ConstraintLayout root, which getRoot returns.
 */
package com.manager.aura.view.clean;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FunctionScanViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView completed;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final AppCompatTextView size;

    /**
     * The root and five child views come from the inflated layout, and being final, they stay the
     * same for the binding's life.
     */
    public FunctionScanViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView completed,
            @NonNull AppCompatImageView img,
            @NonNull AppCompatTextView name,
            @NonNull CircularProgressIndicator progress,
            @NonNull AppCompatTextView size,
            int kind
    ) {
        this.root = root;
        this.completed = completed;
        this.img = img;
        this.name = name;
        this.progress = progress;
        this.size = size;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
