/*
 * Runs a foreground service whose notification comes from
 * TrafficNotifier.buildTrafficNotification() under TrafficNotifier.ID. Both onCreate and
 * onStartCommand post it. Each wraps any Throwable with ResultKt and rethrows it right away, so a
 * failure still surfaces from the lifecycle call instead of being hidden.
 */
package com.manager.aura.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.ResultKt;
import kotlin.Unit;

import notification.TrafficNotifier;

public final class ToolbarService extends Service {
    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service can only be started.
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        Object result = Unit.INSTANCE;
        try {
            TrafficNotifier.instance.getClass();
            startForeground(TrafficNotifier.ID, TrafficNotifier.buildTrafficNotification());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultKt.throwOnFailure(result);
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Object result = Unit.INSTANCE;
        try {
            TrafficNotifier.instance.getClass();
            startForeground(TrafficNotifier.ID, TrafficNotifier.buildTrafficNotification());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultKt.throwOnFailure(result);
        // With START_STICKY the system recreates the service after killing it, and the
        // notification is posted again through onStartCommand.
        return START_STICKY;
    }
}
