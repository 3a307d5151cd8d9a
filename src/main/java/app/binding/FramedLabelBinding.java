/*
 * Binds the activity_clean_result layout. inflate builds the tree with no parent and passes it to
 * bind, which casts the root to ConstraintLayout, finds frame and label by id and wraps the
 * toolbar view in a ToolbarBinding. The constructor stores them unchanged, and getRoot hands back
 * the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aura.clean.deleted.usageapp.R;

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

    @NonNull
    public static FramedLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_clean_result, null, false));
    }

    @NonNull
    public static FramedLabelBinding bind(@NonNull View root) {
        // frame, label and footer have different types, so a swapped argument here fails to
        // compile. The root cast still throws ClassCastException if the layout's root changes
        // type.
        return new FramedLabelBinding((ConstraintLayout) root,
                RequiredViews.find(root, R.id.frame),
                RequiredViews.find(root, R.id.label),
                ToolbarBinding.bind(RequiredViews.find(root, R.id.toolbar)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
