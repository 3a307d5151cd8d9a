/*
 * Builds a binding for the activity_permission layout. inflate creates a detached view tree and
 * passes it to bind, which only casts the root; with no RequiredViews lookups, the layout's
 * children are never checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aura.clean.deleted.usageapp.R;

/**
 * Exposes only the root, which getRoot() returns; this binding holds no child views.
 */
public final class PermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public PermissionBinding(
            @NonNull ConstraintLayout root
    ) {
        this.root = root;
    }

    @NonNull
    public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_permission, null, false));
    }

    @NonNull
    public static PermissionBinding bind(@NonNull View root) {
        // A root that is not a ConstraintLayout throws a ClassCastException here.
        return new PermissionBinding((ConstraintLayout) root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
