package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

/**
 * Holds a frame, a label and a footer.
 */
public final class FramedLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final ToolbarBinding footer;

    public FramedLabelBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frame,
            @NonNull AppCompatTextView label,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.frame = frame;
        this.label = label;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
