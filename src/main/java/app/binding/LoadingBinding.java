/*
 * Holds a ConstraintLayout root and a Material linear progress indicator, both set once in the
 * constructor, and getRoot returns the root. No inflate or bind is defined here, so a caller finds
 * both views and constructs it directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearProgressIndicator progressBar;

    public LoadingBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearProgressIndicator progressBar
    ) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
