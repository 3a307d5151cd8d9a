/*
 * Binds the activity_antivirus_scan layout. inflate creates the tree without a parent and hands it
 * to bind. bind casts the root to ConstraintLayout, looks up the title, subtitle, icon and body by
 * id, and wraps the toolbar view in a ToolbarBinding before calling the constructor. getRoot
 * returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aura.clean.deleted.usageapp.R;

import toolbar.ToolbarBinding;

/**
 * Holds references to the scan views. Every field is final, so a binding always points at the
 * views it was built with.
 */
public final class PageHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final ToolbarBinding footer;

    public PageHeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView bodyText,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.footer = footer;
    }

    @NonNull
    public static PageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, unattached, and
        // its layout_ attributes stay unused until a parent adds it.
        return bind(inflater.inflate(R.layout.activity_antivirus_scan, null, false));
    }

    @NonNull
    public static PageHeaderBinding bind(@NonNull View root) {
        // titleText, subtitleText and bodyText share a type, so these lookups must stay in
        // constructor order or the names bind to the wrong text views. iconImage is the only view
        // among them with a different type.
        return new PageHeaderBinding((ConstraintLayout) root,
                RequiredViews.find(root, R.id.title_text),
                RequiredViews.find(root, R.id.subtitle_text),
                RequiredViews.find(root, R.id.icon_image),
                RequiredViews.find(root, R.id.body_text),
                ToolbarBinding.bind(RequiredViews.find(root, R.id.toolbar)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
