/*
 * Holds the risk result screen's views. inflate builds activity_antivirus_risk with no parent, and
 * bind finds the list and two text views and wraps the toolbar in a ToolbarBinding. getRoot hands
 * back the root for display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.aura.clean.deleted.usageapp.R;
import toolbar.ToolbarBinding;

public final class AntivirusRiskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ToolbarBinding footer;

    /**
     * The binding gives this list no adapter or layout manager; the screen must set both.
     */
    @NonNull
    public final RecyclerView riskList;

    /**
     * riskCount and riskText share one type, so only their ids tell them apart.
     */
    @NonNull
    public final AppCompatTextView riskCount;

    @NonNull
    public final AppCompatTextView riskText;

    public AntivirusRiskBinding(
            @NonNull ConstraintLayout root,
            @NonNull ToolbarBinding footer,
            @NonNull RecyclerView riskList,
            @NonNull AppCompatTextView riskCount,
            @NonNull AppCompatTextView riskText
    ) {
        this.root = root;
        this.footer = footer;
        this.riskList = riskList;
        this.riskCount = riskCount;
        this.riskText = riskText;
    }

    @NonNull
    public static AntivirusRiskBinding inflate(@NonNull LayoutInflater inflater) {
        // The root has no parent until the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_antivirus_risk, null, false));
    }

    @NonNull
    public static AntivirusRiskBinding bind(@NonNull View root) {
        // Arguments must follow the constructor order: footer, list, count, text. Swapping the two
        // text lookups would compile but put each TextView in the other's field.
        return new AntivirusRiskBinding((ConstraintLayout) root,
                ToolbarBinding.bind(RequiredViews.find(root, R.id.toolbar)),
                RequiredViews.find(root, R.id.risk_list),
                RequiredViews.find(root, R.id.risk_count),
                RequiredViews.find(root, R.id.risk_text));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root the binding was built from.
        return root;
    }
}
