/*
 * Starts ToolbarService as a foreground service whenever a broadcast arrives, unless
 * App.isTestDevice() reports a test device. Any failure to start is caught and dropped, so the
 * receiver never throws.
 */
package com.manager.aura.basic.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.manager.aura.App;
import com.manager.aura.services.ToolbarService;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;

import app.session.AppState;

public final class RebootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null) return;
        AppState.getApp();
        if (App.isTestDevice()) return;
        try {
            ContextCompat.startForegroundService(context, new Intent(context, ToolbarService.class));
        } catch (Throwable th) {
            // The failure object is created and discarded, so the exception is swallowed here.
            ResultKt.createFailure(th);
        }
    }
}
