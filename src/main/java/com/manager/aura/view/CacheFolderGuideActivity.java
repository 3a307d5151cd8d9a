/*
 * Guide screen built on BaseActivity. Its CacheFolderGuideBinding is created on first use. The
 * sure button and the root view each get a CacheFolderGuideClickListener that differs only in its
 * second argument, 0 or 1. setupScreen turns on edge-to-edge drawing and puts an insets listener
 * on the decor view.
 */
package com.manager.aura.view;

import androidx.lifecycle.IndexedLambda;

import e.EdgeToEdge;

import ea.WindowInsetsListener;

import app.ui.handler.CacheFolderGuideClickListener;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import xe.BaseActivity;

import app.binding.CacheFolderGuideBinding;

public final class CacheFolderGuideActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * LazyKt.lazy builds the binding on the first getValue call, and every later call returns that
     * same object.
     */
    public final Lazy binding = LazyKt.lazy(new IndexedLambda(this, 5));

    @Override
    public final ViewBinding getBinding() {
        return (CacheFolderGuideBinding) this.binding.getValue();
    }

    @Override
    public final void bindClicks() {
        Lazy lazy = this.binding;
        ((CacheFolderGuideBinding) lazy.getValue()).buttonSure.setOnClickListener(new CacheFolderGuideClickListener(this, 0));
        ((CacheFolderGuideBinding) lazy.getValue()).root.setOnClickListener(new CacheFolderGuideClickListener(this, 1));
    }

    @Override
    public final void setupScreen() {
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new WindowInsetsListener(this, 8));
    }
}
