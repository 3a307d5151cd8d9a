/*
 * Binds the activity_antivirus_no_risk layout. inflate creates the view tree without a parent, and
 * bind collects the frame and wraps the toolbar view in a ToolbarBinding. The constructor then
 * keeps the three results in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aura.clean.deleted.usageapp.R;

import toolbar.ToolbarBinding;

/**
 * Holds a root, a FrameLayout container and a footer binding. The frame is exposed as a
 * FrameLayout, so child views can be added to it directly.
 */
public final class AntivirusNoRiskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;

    /**
     * A nested binding, so the toolbar's views are reached through it rather than directly.
     */
    @NonNull
    public final ToolbarBinding footer;

    public AntivirusNoRiskBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frame,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.frame = frame;
        this.footer = footer;
    }

    @NonNull
    public static AntivirusNoRiskBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent until the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_antivirus_no_risk, null, false));
    }

    @NonNull
    public static AntivirusNoRiskBinding bind(@NonNull View root) {
        // Accepts any inflated root, but the cast fails unless that root is a ConstraintLayout.
        return new AntivirusNoRiskBinding((ConstraintLayout) root,
                RequiredViews.find(root, R.id.frame),
                ToolbarBinding.bind(RequiredViews.find(root, R.id.toolbar)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root the binding was built from.
        return root;
    }
}
