/*
 * Shows the antivirus failure screen. It sets up the toolbar, picks an error message from an
 * integer extra on the launching intent, and shows the shared native ad in the frame. The view
 * binding comes lazily from AntivirusErrorAction with selector 0. Back presses go through an
 * interstitial ad call that is given the same action class with selector 1.
 */
package com.manager.aura.view.antivirus;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aura.clean.deleted.usageapp.R;

import app.cache.DiskCacheStore;

import app.antivirus.task.AntivirusErrorAction;

import p6.ResourceHelper;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import app.ads.AdManager;
import app.ads.AdScopes;

import xe.BaseActivity;

import app.binding.AntivirusErrorBinding;

public final class AntivirusErrorActivity extends BaseActivity {
    /**
     * The binding is built on the first getValue, so createBinding and initViews work on one
     * shared instance.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new AntivirusErrorAction(this, 0));

    @Override
    public final void handleBackPressed() {
        // Back is not handled directly here; it is handed to AdManager.showInterstitial along with
        // the selector-1 action.
        AdManager.showInterstitial(activity(), new AntivirusErrorAction(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        return (AntivirusErrorBinding) binding.getValue();
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        Lazy lazy = binding;
        ResourceHelper.setupToolbar((ConstraintLayout) ((AntivirusErrorBinding) lazy.getValue()).footer.root, this);
        setToolbarTitle(ResourceHelper.getString(this, R.string.antivirus));
        TextView textView = ((AntivirusErrorBinding) lazy.getValue()).label;
        Intent intent = getIntent();
        // A null intent or a missing extra both give 0, which falls through to the unknown-error
        // text.
        int intExtra = intent != null ? intent.getIntExtra(com.facebook.appevents.i_2.f("", ""), 0) : 0;
        // The code maps 6 to no_network and 9 to unstable_network; any other value, such as 0 or
        // 7, gives text_unknown_error.
        String string = intExtra != 6 ? intExtra != 9 ? ResourceHelper.getString(this, R.string.text_unknown_error) : ResourceHelper.getString(this, R.string.unstable_network) : ResourceHelper.getString(this, R.string.no_network);
        textView.setText(string);
        DiskCacheStore diskCacheStore = AdManager.nativeAd;
        BaseActivity activity = activity();
        FrameLayout frameLayout = ((AntivirusErrorBinding) lazy.getValue()).frame;
        com.facebook.appevents.i_2.f("", "");
        DiskCacheStore.showInto(diskCacheStore, activity, frameLayout);
    }
}
