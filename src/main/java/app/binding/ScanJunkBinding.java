/*
 * Builds a binding for the activity_scan_junk layout. inflate creates a detached view tree and
 * passes it to bind, which casts the root to ConstraintLayout, wraps the toolbar view in a
 * ToolbarBinding and resolves four FunctionScanView rows through RequiredViews.find. Any missing
 * id stops binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.aura.clean.deleted.usageapp.R;
import com.manager.aura.view.clean.FunctionScanView;
import toolbar.ToolbarBinding;

public final class ScanJunkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ToolbarBinding footer;

    /**
     * logRow, tmpRow, apkRow and adRow share FunctionScanView, so only argument order decides
     * which row each name holds.
     */
    @NonNull
    public final FunctionScanView logRow;

    @NonNull
    public final FunctionScanView tmpRow;

    @NonNull
    public final FunctionScanView apkRow;

    @NonNull
    public final FunctionScanView adRow;

    public ScanJunkBinding(
            @NonNull ConstraintLayout root,
            @NonNull ToolbarBinding footer,
            @NonNull FunctionScanView logRow,
            @NonNull FunctionScanView tmpRow,
            @NonNull FunctionScanView apkRow,
            @NonNull FunctionScanView adRow
    ) {
        this.root = root;
        this.footer = footer;
        this.logRow = logRow;
        this.tmpRow = tmpRow;
        this.apkRow = apkRow;
        this.adRow = adRow;
    }

    @NonNull
    public static ScanJunkBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_scan_junk, null, false));
    }

    @NonNull
    public static ScanJunkBinding bind(@NonNull View root) {
        // Java evaluates the arguments left to right, so a missing toolbar is reported before any
        // missing row, and log_row before tmp_row. Each id must line up with its constructor slot;
        // swapping two row ids compiles but binds the wrong rows.
        return new ScanJunkBinding((ConstraintLayout) root,
                ToolbarBinding.bind(RequiredViews.find(root, R.id.toolbar)),
                RequiredViews.find(root, R.id.log_row),
                RequiredViews.find(root, R.id.tmp_row),
                RequiredViews.find(root, R.id.apk_row),
                RequiredViews.find(root, R.id.ad_row));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
