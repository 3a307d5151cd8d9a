/*
 * Two constructors fill the same four child fields, told apart only by where the image view sits
 * in the argument list: second for the virus row, first after root for the app-manage row. They
 * map views to fields differently, so itemDetail and itemText hold different kinds of text
 * depending on which constructor ran.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds item_view_virus (name in item_label, virus name in item_desc) and item_view_app_manage
 * (name in item_label, size in item_size).
 */
public final class ItemManageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView itemImg;

    @NonNull
    public final AppCompatTextView itemDetail;

    @NonNull
    public final AppCompatTextView itemText;

    @NonNull
    public final AppCompatTextView viewAction;

    public ItemManageBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView itemDesc,
            @NonNull AppCompatImageView itemImg,
            @NonNull AppCompatTextView itemLabel,
            @NonNull AppCompatTextView viewAction
    ) {
        this.root = root;
        this.itemImg = itemImg;
        // For the virus row, itemDetail receives the label view and itemText the description view.
        this.itemDetail = itemLabel;
        this.itemText = itemDesc;
        this.viewAction = viewAction;
    }

    public ItemManageBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView itemImg,
            @NonNull AppCompatTextView itemLabel,
            @NonNull AppCompatTextView itemSize,
            @NonNull AppCompatTextView viewAction
    ) {
        this.root = root;
        this.itemImg = itemImg;
        // For the app-manage row, itemDetail receives the size view and itemText the label, the
        // reverse role of the virus row.
        this.itemDetail = itemSize;
        this.itemText = itemLabel;
        this.viewAction = viewAction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
