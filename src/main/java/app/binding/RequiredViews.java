/*
 * Finds a required child view by id for the binding factories and stops binding at once when it is
 * absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

final class RequiredViews {
    private RequiredViews() {
    }

    @NonNull
    static <T extends View> T find(@NonNull View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        // The message is the id's full resource name, in package:type/entry form, so the crash
        // names the missing view.
        if (view == null) throw new NullPointerException(root.getResources().getResourceName(id));
        return view;
    }
}
