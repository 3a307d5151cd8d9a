package app.event.map;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.work.n_2;

import app.session.AppState;

import com.facebook.appevents.i_2;
import kotlin.io.CloseableKt;

import coroutine.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Closeable;
import java.io.File;

import platform.PlatformCompat;

import kotlin.ResultKt;
import kotlin.Unit;

import of.BigFilesScanFactory;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import xe.BaseActivity;

public final class MediaScanCoroutine extends SuspendLambda implements Function2 {
    public final BigFilesScanFactory $onFinished;
    public final BaseActivity $this_scanMediaFilesAsync;
    public final n_2 $this_with;
    public int label;

    public MediaScanCoroutine(n_2 ioBufferedWriter, BaseActivity imp, BigFilesScanFactory clickTriggerSortMethodData, Continuation continuation) {
        super(2, continuation);
        this.$this_with = ioBufferedWriter;
        this.$this_scanMediaFilesAsync = imp;
        this.$onFinished = clickTriggerSortMethodData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final BaseActivity bookmarkManagerActivityImp2 = this.$this_scanMediaFilesAsync;
        final BigFilesScanFactory clickTriggerSortMethodData2 = this.$onFinished;
        final MediaScanCoroutine purchaseManagerCoroutine = new MediaScanCoroutine(this.$this_with, bookmarkManagerActivityImp2, clickTriggerSortMethodData2, continuation);
        return purchaseManagerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaScanCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            AppState.pendingRequests.clear();
            String fuelTypeDieselCell = i_2.f("", "");
            String fuelTypeDiesel = i_2.f("", "");
            String fuelTypeDieselCell2 = i_2.f("", "");
            String fuelTypeDiesel4 = i_2.f("", "");
            String fuelTypePhev = i_2.f("", "");
            String str2 = i_2.f("", "");
            int count;
            do {
                int lastKey = (int) this.$this_with.a;
                Uri anyMediaUri = MediaStore.Files.getContentUri(i_2.f("", ""));
                String[] strArrA = {fuelTypeDieselCell, fuelTypeDiesel, fuelTypeDieselCell2, fuelTypeDiesel4, fuelTypePhev, str2};
                String str3 = i_2.f("", "");
                Cursor cursorQuery;
                if (PlatformCompat.supportsQueryArgs()) {
                    ContentResolver contentResolver = this.$this_scanMediaFilesAsync.getContentResolver();
                    Bundle bundle = new Bundle();
                    bundle.putString(i_2.f("", ""), i_2.f("", ""));
                    bundle.putInt(i_2.f("", ""), 500);
                    bundle.putString(i_2.f("", ""), str3);
                    bundle.putStringArray(i_2.f("", ""), new String[]{String.valueOf(lastKey)});
                    cursorQuery = contentResolver.query(anyMediaUri, strArrA, bundle, null);
                } else {
                    cursorQuery = this.$this_scanMediaFilesAsync.getContentResolver().query(anyMediaUri, strArrA, str3, new String[]{String.valueOf(lastKey)}, i_2.f("", ""));
                }
                if (cursorQuery == null) {
                    break;
                }
                count = cursorQuery.getCount();
                Closeable closeable = (Closeable) cursorQuery;
                try {
                    Cursor cursor = (Cursor) closeable;
                    if (cursor.moveToFirst()) {
                        while (true) {
                            int keyColumnIndex = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            Integer keyValue = cursor.isNull(keyColumnIndex) ? null : Integer.valueOf(cursor.getInt(keyColumnIndex));
                            this.$this_with.a = keyValue != null ? keyValue.intValue() : 0;
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                            if (string == null) {
                                string = "";
                            }
                            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            Long lValueOf = cursor.isNull(columnIndexOrThrow2) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow2));
                            long jLongValue = lValueOf != null ? lValueOf.longValue() : 0L;
                            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            Long lValueOf2 = cursor.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow3));
                            long jLongValue2 = lValueOf2 != null ? lValueOf2.longValue() : 0L;
                            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            String string2 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                            if (string2 == null) {
                                string2 = "";
                            }
                            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            String string3 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                            if (string3 == null) {
                                string3 = i_2.f("", "");
                            }
                            if (string.length() > 0 && new File(string).exists()) {
                                AppState.pendingRequests.add(new BigFileItem(string2, string, jLongValue, string3, jLongValue2 * 1000, EventMapper.resolveEventType(string3)));
                            }
                            if (!cursor.moveToNext()) {
                                break;
                            }
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(closeable, e);
                    }
                }
                CloseableKt.closeFinally(closeable, null);
            } while (count >= 500);
            this.label = 1;
            if (DelayKt.delay(1200L, this) == obj2) {
                return obj2;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(i_2.f("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        this.$onFinished.invoke();
        return Unit.INSTANCE;
    }
}
