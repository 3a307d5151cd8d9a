/*
 * Shows battery information. It builds the toolbar and registers a lazily created BatteryReceiver
 * for one broadcast action. BatteryReceiverFactory supplies the receiver (selector 0) and the
 * binding (selector 1). Back presses are passed to the interstitial call with selector 2. The
 * registration made in initViews is undone in onDestroy.
 */
package com.manager.aura.view.device;

import android.content.IntentFilter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aura.clean.deleted.usageapp.R;
import com.facebook.appevents.i_2;

import mf.BatteryReceiver;
import mf.BatteryReceiverFactory;

import p6.ResourceHelper;

import kotlin.Lazy;

import app.ads.AdManager;
import app.ads.AdScopes;

import xe.BaseActivity;

import app.binding.BatteryStatusBinding;

public final class BatteryStatusActivity extends BaseActivity {
    public final Lazy binding = kotlin.LazyKt.lazy(new BatteryReceiverFactory(this, 1));
    public final Lazy batteryReceiver = kotlin.LazyKt.lazy(new BatteryReceiverFactory(this, 0));

    // Splits amount / rate into whole hours and remaining minutes.
    public static final String formatDuration(BatteryStatusActivity activity, double amount, int rate) {
        // Example: amount 3000 and rate 1200 give 2.5, which prints as 2 hours and 30 minutes.
        // Minutes are truncated, so 1.999 hours gives 59. A rate of 0 makes hours Infinity or NaN,
        // and the casts turn those into Integer.MAX_VALUE or 0.
        double hours = amount / rate;
        int wholeHours = (int) hours;
        return wholeHours + i_2.f("", "") + (int) ((hours - wholeHours) * 60) + i_2.f("", "");
    }

    @Override
    public final BatteryStatusBinding createBinding() {
        return (BatteryStatusBinding) binding.getValue();
    }

    @Override
    public final void handleBackPressed() {
        AdManager.showInterstitial(activity(), new BatteryReceiverFactory(this, 2));
    }

    @Override
    public final void onDestroy() {
        // This relies on initViews having registered the receiver. Android throws
        // IllegalArgumentException when unregistering a receiver that was never registered.
        unregisterReceiver((BatteryReceiver) batteryReceiver.getValue());
        super.onDestroy();
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        ResourceHelper.setupToolbar((ConstraintLayout) ((BatteryStatusBinding) createBinding()).header.root, this);
        setToolbarTitle(ResourceHelper.getString(this, R.string.battery_info));
        BatteryReceiver batteryReceiver = (BatteryReceiver) this.batteryReceiver.getValue();
        IntentFilter intentFilter = new IntentFilter();
        // The filter holds one action, so the receiver gets only broadcasts of that action.
        intentFilter.addAction(i_2.f("", ""));
        registerReceiver(batteryReceiver, intentFilter);
    }
}
