/*
 * Binds the activity_battery_status layout. inflate creates the tree without a parent, and bind
 * looks up eight battery views under the root and wraps the toolbar as header. The constructor
 * keeps all ten results in final fields, and getRoot returns the root for display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.aura.clean.deleted.usageapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import toolbar.ToolbarBinding;

public final class BatteryStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Named header, unlike the footer of the antivirus bindings, though it is bound from the same
     * R.id.toolbar id.
     */
    @NonNull
    public final ToolbarBinding header;

    /**
     * This class writes no text, so each text view starts with whatever the layout defines.
     */
    @NonNull
    public final AppCompatTextView batteryLevel;

    /**
     * A CircularProgressIndicator; the binding sets no progress value or range on it.
     */
    @NonNull
    public final CircularProgressIndicator batteryProgress;

    @NonNull
    public final AppCompatTextView batteryStatus;

    @NonNull
    public final AppCompatTextView batteryTime;

    @NonNull
    public final AppCompatTextView batteryTemperature;

    @NonNull
    public final AppCompatTextView batteryVoltage;

    @NonNull
    public final AppCompatTextView batteryHealth;

    @NonNull
    public final AppCompatTextView batteryTechnology;

    /**
     * Takes ten parameters in the order bind passes them; all except header are plain views.
     */
    public BatteryStatusBinding(
            @NonNull ConstraintLayout root,
            @NonNull ToolbarBinding header,
            @NonNull AppCompatTextView batteryLevel,
            @NonNull CircularProgressIndicator batteryProgress,
            @NonNull AppCompatTextView batteryStatus,
            @NonNull AppCompatTextView batteryTime,
            @NonNull AppCompatTextView batteryTemperature,
            @NonNull AppCompatTextView batteryVoltage,
            @NonNull AppCompatTextView batteryHealth,
            @NonNull AppCompatTextView batteryTechnology
    ) {
        this.root = root;
        this.header = header;
        this.batteryLevel = batteryLevel;
        this.batteryProgress = batteryProgress;
        this.batteryStatus = batteryStatus;
        this.batteryTime = batteryTime;
        this.batteryTemperature = batteryTemperature;
        this.batteryVoltage = batteryVoltage;
        this.batteryHealth = batteryHealth;
        this.batteryTechnology = batteryTechnology;
    }

    @NonNull
    public static BatteryStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached and has no parent
        // layout params until the caller adds it.
        return bind(inflater.inflate(R.layout.activity_battery_status, null, false));
    }

    @NonNull
    public static BatteryStatusBinding bind(@NonNull View root) {
        // Arguments follow the constructor order. Seven of the lookups are AppCompatTextView, so
        // swapping two of them would compile and quietly put each view in the other's field.
        return new BatteryStatusBinding((ConstraintLayout) root,
                ToolbarBinding.bind(RequiredViews.find(root, R.id.toolbar)),
                RequiredViews.find(root, R.id.battery_level),
                RequiredViews.find(root, R.id.battery_progress),
                RequiredViews.find(root, R.id.battery_status),
                RequiredViews.find(root, R.id.battery_time),
                RequiredViews.find(root, R.id.battery_temperature),
                RequiredViews.find(root, R.id.battery_voltage),
                RequiredViews.find(root, R.id.battery_health),
                RequiredViews.find(root, R.id.battery_technology));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root that inflate created or that was passed to bind.
        return root;
    }
}
