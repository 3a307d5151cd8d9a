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

import xe.BaseActivity;

import app.binding.FrameBinding;

public final class AntivirusNoRiskActivity extends BaseActivity {
    public final Lazy binding = kotlin.LazyKt.lazy(new AntivirusNoRiskAction(this, 0));

    @Override
    public final void handleBackPressed() {
        Lazy adManager = AdManager.lazyInstance;
        AdManager.loadBanner(activity(), new AntivirusNoRiskAction(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        return (FrameBinding) binding.getValue();
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        Lazy lazy = binding;
        ResourceHelper.applyWindowInsets((ConstraintLayout) ((FrameBinding) lazy.getValue()).footer.root, this);
        setToolbarTitle(ResourceHelper.getString(this, R.string.antivirus));
        DiskCacheStore diskCacheStore = AdManager.cacheStore;
        BaseActivity activity = activity();
        FrameLayout frameLayout = ((FrameBinding) lazy.getValue()).frame;
        com.facebook.appevents.i_2.f("", "");
        DiskCacheStore.showInto(diskCacheStore, activity, frameLayout);
    }
}
