/*
 * Builds a binding for the activity_big_files_scan layout. inflate creates the view tree and hands
 * it to bind, which casts the root to ConstraintLayout and resolves icon and the toolbar through
 * RequiredViews.find, wrapping the toolbar view in its own ToolbarBinding. A missing id stops
 * binding with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aura.clean.deleted.usageapp.R;

import toolbar.ToolbarBinding;

/**
 * Holds the file scan's views. The footer is a nested binding, not a View, so add or remove it
 * through footer.getRoot().
 */
public final class BigFilesScanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ToolbarBinding footer;

    public BigFilesScanBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.icon = icon;
        this.footer = footer;
    }

    @NonNull
    public static BigFilesScanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached, so the caller
        // must attach getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_big_files_scan, null, false));
    }

    @NonNull
    public static BigFilesScanBinding bind(@NonNull View root) {
        // A root that is not a ConstraintLayout fails here with a ClassCastException before any
        // child lookup runs.
        return new BigFilesScanBinding((ConstraintLayout) root,
                RequiredViews.find(root, R.id.icon),
                ToolbarBinding.bind(RequiredViews.find(root, R.id.toolbar)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
