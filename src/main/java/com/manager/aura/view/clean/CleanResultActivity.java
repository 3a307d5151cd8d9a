/*
 * Shows the junk clean result. It shows an optional message, places the shared native ad and logs
 * an analytics event. CleanResultAction lazily supplies the binding (selector 0) and the message
 * (selector 1). Back presses are passed to the interstitial call with selector 2.
 */
package com.manager.aura.view.clean;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aura.clean.deleted.usageapp.R;

import app.cache.DiskCacheStore;

import app.analytics2.AnalyticsLogger;

import junk.CleanResultAction;

import kotlin.text.StringsKt;

import p6.ResourceHelper;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import app.ads.AdManager;
import app.ads.AdScopes;

import xe.BaseActivity;

import app.binding.FramedLabelBinding;

public final class CleanResultActivity extends BaseActivity {
    public final Lazy binding = kotlin.LazyKt.lazy(new CleanResultAction(this, 0));
    /**
     * Evaluated once on first access; its value can be null, and initViews checks for that.
     */
    public final Lazy message = kotlin.LazyKt.lazy(new CleanResultAction(this, 1));

    @Override
    public final void handleBackPressed() {
        AdManager.showInterstitial(activity(), new CleanResultAction(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        return (FramedLabelBinding) binding.getValue();
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        Lazy lazy = binding;
        ResourceHelper.setupToolbar((ConstraintLayout) ((FramedLabelBinding) lazy.getValue()).footer.root, this);
        setToolbarTitle(ResourceHelper.getString(this, R.string.junk_cleaner));
        String str = (String) message.getValue();
        // A null, empty or whitespace-only message leaves the label with its layout text. Only
        // non-blank text replaces it.
        if (str != null && !StringsKt.isBlank(str)) {
            ((FramedLabelBinding) lazy.getValue()).label.setText((String) message.getValue());
        }
        DiskCacheStore diskCacheStore = AdManager.nativeAd;
        BaseActivity activity = activity();
        FrameLayout frameLayout = ((FramedLabelBinding) lazy.getValue()).frame;
        com.facebook.appevents.i_2.f("", "");
        DiskCacheStore.showInto(diskCacheStore, activity, frameLayout);
        // The event is logged only after the ad placement call, once per initViews run.
        AnalyticsLogger.logEvent(com.facebook.appevents.i_2.f("", ""));
    }
}
