package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import holder.RangeHolder;

/**
 * Holds a frame, a label and a footer. Unlike the other footers here, this footer is a RangeHolder
 * rather than a ToolbarBinding, so code expecting a ToolbarBinding cannot take it.
 */
public final class FramedLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final RangeHolder footer;

    public FramedLabelBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frame,
            @NonNull AppCompatTextView label,
            @NonNull RangeHolder footer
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
