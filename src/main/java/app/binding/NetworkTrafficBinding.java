package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import toolbar.ToolbarBinding;

/**
 * Holds the traffic screen's views. The constructor takes thirteen arguments, and the five labels and
 * two dividers share types, so their order must match or names bind to the wrong views.
 */
public final class NetworkTrafficBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * Visibility set on this Group is applied to every view it references, overriding visibility
     * set on those views individually.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CircularProgressIndicator spinner;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    /**
     * footer sits between label3 and label4 in the argument list; keep that position when adding
     * labels.
     */
    @NonNull
    public final ToolbarBinding footer;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final AppCompatTextView label5;

    @NonNull
    public final AppCompatTextView totalMobile;

    @NonNull
    public final AppCompatTextView totalWifi;

    public NetworkTrafficBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView titleText,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull Group group,
            @NonNull RecyclerView list,
            @NonNull CircularProgressIndicator spinner,
            @NonNull AppCompatTextView label1,
            @NonNull AppCompatTextView label2,
            @NonNull AppCompatTextView label3,
            @NonNull ToolbarBinding footer,
            @NonNull AppCompatTextView label4,
            @NonNull AppCompatTextView label5
    ) {
        this.root = root;
        this.titleText = titleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.group = group;
        this.list = list;
        this.spinner = spinner;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.footer = footer;
        this.label4 = label4;
        this.label5 = label5;
        this.totalWifi = label5;
        this.totalMobile = label4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
