/*
 * Builds and holds typed references to the views of the activity_big_file_cleaner layout. inflate
 * creates the view tree without a parent and hands it to bind. bind casts the tree's root to
 * ConstraintLayout, looks up each child by its id, wraps the toolbar view in its own
 * ToolbarBinding and passes everything to the constructor in parameter order. getRoot returns that
 * same root so a caller can attach it, and the final fields keep one instance tied to one view
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aura.clean.deleted.usageapp.R;

import toolbar.ToolbarBinding;

/**
 * Holds a file cleaner's views. The constructor takes eleven arguments in a fixed order. The rows
 * share a type, as do the labels, so passing them out of order compiles but binds the wrong views.
 */
public final class BigFileCleanerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final Group group;

    @NonNull
    public final LinearLayoutCompat row1;

    @NonNull
    public final LinearLayoutCompat row2;

    @NonNull
    public final LinearLayoutCompat row3;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    /**
     * footer wraps the view with id toolbar rather than a view of its own, so its name and its id
     * differ.
     */
    @NonNull
    public final ToolbarBinding footer;

    public BigFileCleanerBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView titleText,
            @NonNull Group group,
            @NonNull LinearLayoutCompat row1,
            @NonNull LinearLayoutCompat row2,
            @NonNull LinearLayoutCompat row3,
            @NonNull RecyclerView list,
            @NonNull AppCompatTextView label1,
            @NonNull AppCompatTextView label2,
            @NonNull AppCompatTextView label3,
            @NonNull ToolbarBinding footer
    ) {
        this.root = root;
        this.titleText = titleText;
        this.group = group;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.list = list;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.footer = footer;
    }

    @NonNull
    public static BigFileCleanerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached, and
        // its layout_ attributes go unused until a parent adds it.
        return bind(inflater.inflate(R.layout.activity_big_file_cleaner, null, false));
    }

    @NonNull
    public static BigFileCleanerBinding bind(@NonNull View root) {
        // The cast assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException here. The lookups must follow the constructor's parameter order,
        // since the compiler cannot tell row1 to row3 or label1 to label3 apart.
        return new BigFileCleanerBinding((ConstraintLayout) root,
                RequiredViews.find(root, R.id.title_text),
                RequiredViews.find(root, R.id.group),
                RequiredViews.find(root, R.id.row1),
                RequiredViews.find(root, R.id.row2),
                RequiredViews.find(root, R.id.row3),
                RequiredViews.find(root, R.id.list),
                RequiredViews.find(root, R.id.label1),
                RequiredViews.find(root, R.id.label2),
                RequiredViews.find(root, R.id.label3),
                ToolbarBinding.bind(RequiredViews.find(root, R.id.toolbar)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
