/*
 * Runs the junk clean step. initViews sets the toolbar and launches JunkCleanCoroutine on the main
 * dispatcher inside the lifecycle scope. setupObservers sends every resultLiveData update to an
 * IndexedBlock callback built with index 7. A back press here only shows a toast.
 */
package com.manager.aura.view.clean;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.IndexedBlock;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.IndexedLambda;

import com.aura.clean.deleted.usageapp.R;

import app.ui.handler.LifecycleCallbackAdapter;

import junk.JunkCleanCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.util.PackageUtils;

import p6.ResourceHelper;

import kotlin.Lazy;

import xe.BaseActivity;

import app.binding.CleanBinding;

public final class CleanActivity extends BaseActivity {
    /**
     * Built lazily by IndexedLambda with index 13; initViews reaches it through createBinding.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new IndexedLambda(this, 13));
    public final f0_2 resultLiveData = new f0_2();

    @Override
    public final CleanBinding createBinding() {
        return (CleanBinding) binding.getValue();
    }

    @Override
    public final void handleBackPressed() {
        PackageUtils.showToast(ResourceHelper.getString(this, R.string.clean_junk_back_desc));
    }

    @Override
    public final void setupObservers() {
        IndexedBlock callback = new IndexedBlock(this, 7);
        // The observer is tied to this activity's lifecycle, so updates stop arriving once the
        // activity is destroyed.
        this.resultLiveData.observe(this, new LifecycleCallbackAdapter(callback, (byte) 0));
    }

    @Override
    public final void initViews() {
        ResourceHelper.setupToolbar((ConstraintLayout) ((CleanBinding) createBinding()).footer.root, this);
        setToolbarTitle(ResourceHelper.getString(this, R.string.junk_cleaner));
        // Uses lifecycleScope, so the clean coroutine is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new JunkCleanCoroutine(this, null));
    }
}
