/*
 * Binds the activity_antivirus_error layout. inflate builds the view tree, and bind finds the
 * frame and label under the root and wraps the toolbar view in its own ToolbarBinding. getRoot
 * returns that root for display.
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
 * Has the same views as FramedLabelBinding, and its footer is a ToolbarBinding just like its
 * footer. The two classes are separate types and not interchangeable.
 */
public final class AntivirusErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatTextView label;

    /**
     * A nested binding, so the toolbar's own views are reached through it rather than through
     * fields here.
     */
    @NonNull
    public final ToolbarBinding footer;

    public AntivirusErrorBinding(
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
    public static AntivirusErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and without
        // parent layout params; the caller must add it, for example through setContentView.
        return bind(inflater.inflate(R.layout.activity_antivirus_error, null, false));
    }

    @NonNull
    public static AntivirusErrorBinding bind(@NonNull View root) {
        // The root is cast straight to ConstraintLayout, so a layout whose root is another type
        // throws ClassCastException.
        return new AntivirusErrorBinding((ConstraintLayout) root,
                RequiredViews.find(root, R.id.frame),
                RequiredViews.find(root, R.id.label),
                ToolbarBinding.bind(RequiredViews.find(root, R.id.toolbar)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same root that inflate created or that was passed to bind.
        return root;
    }
}
