/*
 * Option guide screen with the same structure as the other guides. A lazily built
 * OptionGuideBinding supplies the "got" button and the root view. Each gets an
 * OptionGuideClickListener, 0 or 1. Edge-to-edge drawing and a decor-view insets listener are set
 * up in setupScreen.
 */
package com.manager.aura.view;

import androidx.lifecycle.IndexedLambda;

import e.EdgeToEdge;

import ea.WindowInsetsListener;

import app.ui.handler.OptionGuideClickListener;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import xe.BaseActivity;

import app.binding.OptionGuideBinding;

public final class OptionGuideActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Built on the first getValue and reused afterwards, so every cast below works on the same
     * binding instance.
     */
    public final Lazy binding = LazyKt.lazy(new IndexedLambda(this, 8));

    @Override
    public final ViewBinding getBinding() {
        return (OptionGuideBinding) this.binding.getValue();
    }

    @Override
    public final void bindClicks() {
        Lazy lazy = this.binding;
        ((OptionGuideBinding) lazy.getValue()).buttonGot.setOnClickListener(new OptionGuideClickListener(this, 0));
        ((OptionGuideBinding) lazy.getValue()).root.setOnClickListener(new OptionGuideClickListener(this, 1));
    }

    @Override
    public final void setupScreen() {
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new WindowInsetsListener(this, 10));
    }
}
