/*
 * Shows the antivirus "no risk found" screen: the toolbar, the antivirus title and the shared
 * native ad placed into the frame. The binding is created lazily by AntivirusNoRiskAction with
 * selector 0. Back presses are passed to the interstitial call with selector 1.
 */
package com.manager.aura.view.antivirus;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aura.clean.deleted.usageapp.R;

import app.cache.DiskCacheStore;

import app.antivirus.task.AntivirusNoRiskAction;

import p6.ResourceHelper;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import app.ads.AdManager;
import app.ads.AdScopes;

import xe.BaseActivity;

import app.binding.AntivirusNoRiskBinding;

public final class AntivirusNoRiskActivity extends BaseActivity {
    /**
     * This lazy binding is shared by createBinding and initViews, so both use the same view tree.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new AntivirusNoRiskAction(this, 0));

    @Override
    public final void handleBackPressed() {
        AdManager.showInterstitial(activity(), new AntivirusNoRiskAction(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        return (AntivirusNoRiskBinding) binding.getValue();
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        Lazy lazy = binding;
        ResourceHelper.setupToolbar((ConstraintLayout) ((AntivirusNoRiskBinding) lazy.getValue()).footer.root, this);
        setToolbarTitle(ResourceHelper.getString(this, R.string.antivirus));
        DiskCacheStore diskCacheStore = AdManager.nativeAd;
        BaseActivity activity = activity();
        FrameLayout frameLayout = ((AntivirusNoRiskBinding) lazy.getValue()).frame;
        com.facebook.appevents.i_2.f("", "");
        // Uses the shared AdManager.nativeAd store, so this screen draws from the same native ad
        // as the other result screens.
        DiskCacheStore.showInto(diskCacheStore, activity, frameLayout);
    }
}
