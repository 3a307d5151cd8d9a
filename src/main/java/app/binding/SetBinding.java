package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

/**
 * Holds two LinearLayoutCompat rows and a footer binding. layoutPrivacy and layoutLorlebex share a type, so swapping
 * them in the constructor compiles but binds each name to the other row.
 */
public final class SetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayoutCompat layoutPrivacy;

    @NonNull
    public final LinearLayoutCompat layoutLorlebex;

    @NonNull
    public final ToolbarBinding footer;

    public SetBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayoutCompat layoutPrivacy,
            @NonNull LinearLayoutCompat layoutLorlebex,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutLorlebex = layoutLorlebex;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
