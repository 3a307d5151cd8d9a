/*
 * Runs the big-file scan screen. It builds the toolbar, spins the icon, preloads the interstitial
 * ad, logs a tracked event and launches MediaScanCoroutine on the IO dispatcher in the activity's
 * lifecycle scope. The coroutine gets a new androidx.work.n_2 object, the activity and a
 * BigFilesScanFactory action with selector 2. setupObservers sends scanLiveData updates to an
 * IndexedBlock with index 11. A back press only shows a toast.
 */
package com.manager.aura.view.file;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.IndexedBlock;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.aura.clean.deleted.usageapp.R;

import app.analytics2.AnalyticsLogger;

import app.events.ErrorHandler;

import app.ui.handler.LifecycleCallbackAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineExceptionHandler;

import app.util.PackageUtils;

import of.BigFilesScanFactory;

import p6.ResourceHelper;

import app.event.map.MediaScanCoroutine;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineDispatcher;

import app.ads.AdManager;

import xe.BaseActivity;

import app.binding.BigFilesScanBinding;

public final class BigFilesScanActivity extends BaseActivity {
    /**
     * The lazy binding comes from BigFilesScanFactory selector 0; selector 2 is used further down
     * for the scan action.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new BigFilesScanFactory(this, 0));
    public final f0_2 scanLiveData = new f0_2();

    @Override
    public final void handleBackPressed() {
        PackageUtils.showToast(ResourceHelper.getString(this, R.string.scanning_desc));
    }

    @Override
    public final ViewBinding createBinding() {
        return (BigFilesScanBinding) binding.getValue();
    }

    @Override
    public final void setupObservers() {
        IndexedBlock callback = new IndexedBlock(this, 11);
        // The observer is bound to this activity's lifecycle, so no updates arrive after it is
        // destroyed.
        this.scanLiveData.observe(this, new LifecycleCallbackAdapter(callback, (char) 0));
    }

    @Override
    public final void initViews() {
        Lazy lazy = binding;
        ResourceHelper.setupToolbar((ConstraintLayout) ((BigFilesScanBinding) lazy.getValue()).footer.root, this);
        setToolbarTitle(ResourceHelper.getString(this, R.string.big_file_cleaner));
        AppCompatImageView appCompatImageView = ((BigFilesScanBinding) lazy.getValue()).icon;
        com.facebook.appevents.i_2.f("", "");
        // Starts the spin with 1000L as its timing argument for the length of the scan screen.
        PackageUtils.startSpinAnimation(appCompatImageView, 1000L);
        // Only the interstitial is preloaded here; the native ad is not.
        AdManager.interstitial.startLoad();
        AnalyticsLogger.logTrackedEvent(com.facebook.appevents.i_2.f("", ""));
        androidx.work.n_2 obj = new androidx.work.n_2();
        BaseActivity activity = activity();
        // A second BigFilesScanFactory with selector 2, handed to the scan coroutine rather than
        // used for the binding.
        BigFilesScanFactory bigFilesScanAction = new BigFilesScanFactory(this, 2);
        com.facebook.appevents.i_2.f("", "");
        com.facebook.appevents.i_2.f("", "");
        // Uses the lifecycle scope of activity(), so the scan is cancelled when that activity is
        // destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        // The handler is built with the CoroutineExceptionHandler key and 6 as its second
        // argument.
        ErrorHandler errorHandler = new ErrorHandler(handlerKey, 6);
        // getClass throws NullPointerException if getIO returned null, before the context is
        // combined.
        coroutineDispatcher.getClass();
        // The context joins the IO dispatcher with errorHandler, so the scan runs off the main
        // thread with the handler in its context.
        BuildersKt.launch(lifecycleScope, coroutineDispatcher.plus(errorHandler), CoroutineStart.DEFAULT, new MediaScanCoroutine(obj, activity, bigFilesScanAction, null));
    }
}
