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

import app.binding.ButtonRowBinding;

public final class SetActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final Lazy binding = LazyKt.lazy(new IndexedLambda(this, 9));

    @Override
    public final ViewBinding getBinding() {
        return (ButtonRowBinding) this.binding.getValue();
    }

    @Override
    public final void bindClicks() {
        Lazy lazy = this.binding;
        ((ButtonRowBinding) lazy.getValue()).row1.setOnClickListener(new SetClickListener(this, 0));
        ((ButtonRowBinding) lazy.getValue()).row2.setOnClickListener(new SetClickListener(this, 1));
    }

    @Override
    public final void setupScreen() {
        ConstraintLayout constraintLayout = (ConstraintLayout) ((ButtonRowBinding) this.binding.getValue()).footer.root;
        ResourceHelper.applySystemBarPadding(constraintLayout, this);
        setToolbarTitle(ResourceHelper.getString(this, R.string.settings));
    }
}
