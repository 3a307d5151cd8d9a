/*
 * Runs the junk scan screen. initViews builds four category rows (log, tmp, apk and ad junk),
 * preloads the interstitial and native ads, logs a tracked event, launches JunkScanCoroutine on
 * the main dispatcher and records the current time in preferences. Each of the three LiveData
 * fields has its own JunkObserverAction, with selectors 0, 1 and 2. onDestroy clears the running
 * flag of scanTask, if one was set. A back press only shows a toast.
 */
package com.manager.aura.view.clean;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.LifecycleOwnerKt;

import com.aura.clean.deleted.usageapp.R;

import app.settings.Prefs;

import app.analytics2.AnalyticsLogger;

import e9.PreferenceStore;

import app.lifecycle.JunkScanner;

import app.ui.handler.ObserverAdapter;

import kotlin.reflect.KProperty;

import java.util.ArrayList;

import junk.JunkBindingInit;
import junk.JunkObserverAction;
import junk.JunkScanCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.util.PackageUtils;

import p6.ResourceHelper;

import kotlin.Lazy;

import app.ads.AdManager;

import xe.BaseActivity;

import app.binding.ScanJunkBinding;

public final class ScanJunkActivity extends BaseActivity {
    public final Lazy binding = kotlin.LazyKt.lazy(new JunkBindingInit(this, 0));
    public final ArrayList junkItems = new ArrayList();
    /**
     * logLiveData, tmpLiveData and apkLiveData line up with the log, tmp and apk rows. The ad row
     * has no LiveData of its own here.
     */
    public final f0_2 logLiveData = new f0_2();
    public final f0_2 tmpLiveData = new f0_2();
    public final f0_2 apkLiveData = new f0_2();
    /**
     * Stays null until something assigns it; onDestroy checks for that.
     */
    public JunkScanner scanTask;

    @Override
    public final ScanJunkBinding createBinding() {
        return (ScanJunkBinding) binding.getValue();
    }

    @Override
    public final void handleBackPressed() {
        PackageUtils.showToast(ResourceHelper.getString(this, R.string.scan_junk_back_desc));
    }

    @Override
    public final void onDestroy() {
        JunkScanner junkScanner = this.scanTask;
        if (junkScanner != null) {
            // Clears the flag rather than cancelling anything directly; any stop that follows
            // depends on JunkScanner reading running.
            junkScanner.running = false;
        }
        // The flag is cleared before the superclass teardown runs.
        super.onDestroy();
    }

    @Override
    public final void setupObservers() {
        this.logLiveData.observe(this, new ObserverAdapter(2, new JunkObserverAction(this, 0)));
        this.tmpLiveData.observe(this, new ObserverAdapter(2, new JunkObserverAction(this, 1)));
        // All three observers are wrapped with ObserverAdapter mode 2 and are bound to this
        // activity's lifecycle.
        this.apkLiveData.observe(this, new ObserverAdapter(2, new JunkObserverAction(this, 2)));
    }

    @Override
    public final void initViews() {
        ResourceHelper.setupToolbar((ConstraintLayout) ((ScanJunkBinding) createBinding()).footer.root, this);
        setToolbarTitle(ResourceHelper.getString(this, R.string.junk_cleaner));
        // Both ads start loading before the scan, so they can be fetched while it runs.
        AdManager.interstitial.startLoad();
        AdManager.nativeAd.startLoad();
        AnalyticsLogger.logTrackedEvent(com.facebook.appevents.i_2.f("", ""));
        createBinding().logRow.setup(R.drawable.ic_file_log, ResourceHelper.getString(this, R.string.log_files));
        createBinding().tmpRow.setup(R.drawable.ic_file_temp, ResourceHelper.getString(this, R.string.tmp_files));
        createBinding().apkRow.setup(R.drawable.ic_file_apk, ResourceHelper.getString(this, R.string.apk_files));
        createBinding().adRow.setup(R.drawable.ic_file_ad_junk, ResourceHelper.getString(this, R.string.ad_junk));
        // The scan runs in lifecycleScope, so it is cancelled on destroy, on top of the running
        // flag.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new JunkScanCoroutine(this, null));
        long currentTimeMillis = System.currentTimeMillis();
        KProperty kProperty = Prefs.properties[15];
        // getClass throws NullPointerException if junkCleanerUseEntry is null, which stops the
        // write below.
        Prefs.junkCleanerUseEntry.getClass();
        // Stores the current epoch milliseconds under Prefs.properties[15] each time this screen
        // opens.
        PreferenceStore.putLong(kProperty, currentTimeMillis);
    }
}
