/*
 * Holds seven view references for a speaker cleaner screen, set once by the constructor with no
 * lookup of its own. getRoot() returns root, and the nested toolbar binding exposes its own root
 * separately.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import toolbar.ToolbarBinding;

public final class SpeakerCleanerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView actionButton;

    /**
     * buttonBg is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View buttonBg;

    @NonNull
    public final AppCompatImageView menuInfo;

    /**
     * primaryBg is also a plain View; it shares that type with buttonBg, so swapping them in the
     * constructor compiles.
     */
    @NonNull
    public final View primaryBg;

    @NonNull
    public final CircularProgressIndicator progressbar;

    /**
     * Unlike most bindings here, the nested ToolbarBinding is named toolbar, not footer.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    public SpeakerCleanerBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView actionButton,
            @NonNull View buttonBg,
            @NonNull AppCompatImageView menuInfo,
            @NonNull View primaryBg,
            @NonNull CircularProgressIndicator progressbar,
            @NonNull ToolbarBinding toolbar
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.buttonBg = buttonBg;
        this.menuInfo = menuInfo;
        this.primaryBg = primaryBg;
        this.progressbar = progressbar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
