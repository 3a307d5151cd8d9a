/*
 * View binding for a toolbar whose root is a ConstraintLayout; root, layout and container all
 * point at that one view. bind casts the given view, so it throws if the view is not a
 * ConstraintLayout.
 */
package toolbar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout container;

    private ToolbarBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.layout = root;
        this.container = root;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        return new ToolbarBinding((ConstraintLayout) view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
