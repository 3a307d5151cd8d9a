/*
 * Settings screen whose lazily built SetBinding supplies two rows, layoutPrivacy and
 * layoutLorlebex. Each row is wired to a SetClickListener told apart by 0 or 1. setupScreen hands
 * the footer root to ResourceHelper.setupToolbar and then sets the title from R.string.settings.
 */
package com.manager.aura.view;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.IndexedLambda;

import com.aura.clean.deleted.usageapp.R;

import app.ui.handler.SetClickListener;

import p6.ResourceHelper;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import xe.BaseActivity;

import app.binding.SetBinding;

public final class SetActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final Lazy binding = LazyKt.lazy(new IndexedLambda(this, 9));

    @Override
    public final ViewBinding getBinding() {
        return (SetBinding) this.binding.getValue();
    }

    @Override
    public final void bindClicks() {
        Lazy lazy = this.binding;
        ((SetBinding) lazy.getValue()).layoutPrivacy.setOnClickListener(new SetClickListener(this, 0));
        ((SetBinding) lazy.getValue()).layoutLorlebex.setOnClickListener(new SetClickListener(this, 1));
    }

    @Override
    public final void setupScreen() {
        // The cast assumes the footer's root view is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) ((SetBinding) this.binding.getValue()).footer.root;
        ResourceHelper.setupToolbar(constraintLayout, this);
        setToolbarTitle(ResourceHelper.getString(this, R.string.settings));
    }
}
