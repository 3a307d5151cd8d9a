/*
 * Binds the activity_app_manager layout. inflate creates the tree with no parent, and bind finds
 * the group, list and spinner by id and wraps the toolbar in its own ToolbarBinding. The results
 * are stored in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aura.clean.deleted.usageapp.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import toolbar.ToolbarBinding;

/**
 * Holds the list screen's views, including the nested footer binding, fixed at construction.
 */
public final class AppManagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
     * can override visibility set on those views directly.
     */
    @NonNull
    public final Group group;

    /**
     * The binding gives this list no adapter or layout manager; the screen must set them.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * A Material circular indicator; the binding neither shows nor hides it.
     */
    @NonNull
    public final CircularProgressIndicator spinner;

    /**
     * A nested binding, so the toolbar's views are reached through it rather than directly.
     */
    @NonNull
    public final ToolbarBinding footer;

    public AppManagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull Group group,
            @NonNull RecyclerView list,
            @NonNull CircularProgressIndicator spinner,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.group = group;
        this.list = list;
        this.spinner = spinner;
        this.footer = footer;
    }

    @NonNull
    public static AppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent layout params until the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_app_manager, null, false));
    }

    @NonNull
    public static AppManagerBinding bind(@NonNull View root) {
        // The root is cast to ConstraintLayout, and each other argument is looked up by id under
        // that root in constructor order. A root of another type throws ClassCastException.
        return new AppManagerBinding((ConstraintLayout) root,
                RequiredViews.find(root, R.id.group),
                RequiredViews.find(root, R.id.list),
                RequiredViews.find(root, R.id.spinner),
                ToolbarBinding.bind(RequiredViews.find(root, R.id.toolbar)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root that inflate created or that was passed to bind.
        return root;
    }
}
