/*
 * Holds typed references to a traffic screen: tab labels, totals, a list, a spinner, a no-data
 * group, two marker views and a toolbar binding. No inflate or bind is defined here, so a caller
 * looks the views up and passes them to the constructor. The constructor copies each one into a
 * final field, and getRoot returns the root for attaching.
 */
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
    public final AppCompatTextView buttonTypes;

    /**
     * dotMobile and dotNetwork are both plain Views, so swapping them also compiles, and only View
     * methods apply to them without a cast.
     */
    @NonNull
    public final View dotMobile;

    @NonNull
    public final View dotNetwork;

    /**
     * Because this is a ConstraintLayout Group, changing its visibility changes the visibility of
     * every view it references at once.
     */
    @NonNull
    public final Group groupNoData;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CircularProgressIndicator spinner;

    /**
     * tab24Hours, tab30Days and tabThisMonth are three labels of the same type, so their order in
     * the argument list is the only thing that ties each name to its view.
     */
    @NonNull
    public final AppCompatTextView tab24Hours;

    @NonNull
    public final AppCompatTextView tab30Days;

    @NonNull
    public final AppCompatTextView tabThisMonth;

    /**
     * footer sits between tabThisMonth and totalMobile in the argument list; keep that position when adding
     * labels.
     */
    @NonNull
    public final ToolbarBinding footer;

    @NonNull
    public final AppCompatTextView totalMobile;

    @NonNull
    public final AppCompatTextView totalWifi;

    public NetworkTrafficBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView buttonTypes,
            @NonNull View dotMobile,
            @NonNull View dotNetwork,
            @NonNull Group groupNoData,
            @NonNull RecyclerView list,
            @NonNull CircularProgressIndicator spinner,
            @NonNull AppCompatTextView tab24Hours,
            @NonNull AppCompatTextView tab30Days,
            @NonNull AppCompatTextView tabThisMonth,
            @NonNull ToolbarBinding footer,
            @NonNull AppCompatTextView totalMobile,
            @NonNull AppCompatTextView totalWifi
    ) {
        this.root = root;
        this.buttonTypes = buttonTypes;
        this.dotMobile = dotMobile;
        this.dotNetwork = dotNetwork;
        this.groupNoData = groupNoData;
        this.list = list;
        this.spinner = spinner;
        this.tab24Hours = tab24Hours;
        this.tab30Days = tab30Days;
        this.tabThisMonth = tabThisMonth;
        this.footer = footer;
        this.totalMobile = totalMobile;
        this.totalWifi = totalWifi;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
