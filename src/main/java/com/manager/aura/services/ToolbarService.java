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
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        Object a2 = Unit.INSTANCE;
        try {
            TrafficNotifier.instance.getClass();
            startForeground(120000, TrafficNotifier.buildTrafficNotification());
        } catch (Throwable th) {
            a2 = ResultKt.createFailure(th);
        }
        ResultKt.throwOnFailure(a2);
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Object a2 = Unit.INSTANCE;
        try {
            TrafficNotifier.instance.getClass();
            startForeground(120000, TrafficNotifier.buildTrafficNotification());
        } catch (Throwable th) {
            a2 = ResultKt.createFailure(th);
        }
        ResultKt.throwOnFailure(a2);
        return START_STICKY;
    }
}
