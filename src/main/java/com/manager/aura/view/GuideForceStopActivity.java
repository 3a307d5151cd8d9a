/*
 * Guide screen for the force-stop step. Its ForceStopBinding is built lazily, once. The "got"
 * button and the root view each get a GuideForceStopClickListener, told apart by 0 or 1.
 * setupScreen enables edge-to-edge layout and attaches a WindowInsetsListener to the decor view.
 */
package com.manager.aura.view;

import androidx.lifecycle.IndexedLambda;

import e.EdgeToEdge;

import ea.WindowInsetsListener;

import app.ui.handler.GuideForceStopClickListener;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import xe.BaseActivity;

import app.binding.ForceStopBinding;

public final class GuideForceStopActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The binding is created only on the first getValue and reused after that, so getBinding and
     * bindClicks share one view tree.
     */
    public final Lazy binding = LazyKt.lazy(new IndexedLambda(this, 7));

    @Override
    public final ViewBinding getBinding() {
        return (ForceStopBinding) this.binding.getValue();
    }

    @Override
    public final void bindClicks() {
        Lazy lazy = this.binding;
        ((ForceStopBinding) lazy.getValue()).buttonGot.setOnClickListener(new GuideForceStopClickListener(this, 0));
        ((ForceStopBinding) lazy.getValue()).root.setOnClickListener(new GuideForceStopClickListener(this, 1));
    }

    @Override
    public final void setupScreen() {
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new WindowInsetsListener(this, 9));
    }
}
