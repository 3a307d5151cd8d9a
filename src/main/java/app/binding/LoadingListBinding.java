package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import toolbar.ToolbarBinding;

/**
 * Holds the list screen's views, including the nested footer binding, fixed at construction.
 */
public final class LoadingListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
     * can override visibility set on those views directly.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CircularProgressIndicator spinner;

    @NonNull
    public final ToolbarBinding footer;

    public LoadingListBinding(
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

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
