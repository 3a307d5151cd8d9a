/*
 * Holds seven view references for a main screen, all assigned once in the constructor with no
 * lookup of its own. Several fields share a type, so argument order alone ties each name to its
 * view, and getRoot() returns root, the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * topBar shares ConstraintLayout with root; swapping the two compiles, but getRoot() would
     * then return the inner bar.
     */
    @NonNull
    public final ConstraintLayout topBar;

    /**
     * settingsButton, cleanCard and scanIndicator are all AppCompatImageView, so their constructor
     * order must match.
     */
    @NonNull
    public final AppCompatImageView settingsButton;

    @NonNull
    public final AppCompatImageView cleanCard;

    @NonNull
    public final AppCompatTextView scanButton;

    @NonNull
    public final AppCompatImageView scanIndicator;

    @NonNull
    public final RecyclerView featureList;

    public MainBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout topBar,
            @NonNull AppCompatImageView settingsButton,
            @NonNull AppCompatImageView cleanCard,
            @NonNull AppCompatTextView scanButton,
            @NonNull AppCompatImageView scanIndicator,
            @NonNull RecyclerView featureList
    ) {
        this.root = root;
        this.topBar = topBar;
        this.settingsButton = settingsButton;
        this.cleanCard = cleanCard;
        this.scanButton = scanButton;
        this.scanIndicator = scanIndicator;
        this.featureList = featureList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
