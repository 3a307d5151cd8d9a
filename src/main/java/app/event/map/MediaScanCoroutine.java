/*
 * Rebuilds the shared AppState.bigFiles list from MediaStore.Files rows, reading them page by page
 * and keeping only rows whose path names an existing file, then waits 1200 ms and calls
 * onFinished. It runs as a Kotlin suspend-lambda state machine: state 0 does the whole scan and
 * starts the delay, and state 1 resumes after the delay. The lastId holder carries the key of the
 * last row read from one page to the next. create passes the same holder reference to every
 * instance it builds.
 */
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
    public final BigFilesScanFactory onFinished;
    public final BaseActivity activity;
    public final n_2 lastId;
    /**
     * State-machine position: 0 before the scan and 1 while suspended in the delay; any other
     * value makes invokeSuspend throw.
     */
    public int label;

    public MediaScanCoroutine(n_2 lastId, BaseActivity activity, BigFilesScanFactory onFinished, Continuation continuation) {
        super(2, continuation);
        this.lastId = lastId;
        this.activity = activity;
        this.onFinished = onFinished;
    }

    /**
     * Builds a fresh instance with label 0 over the same lastId, activity and callback; the scope
     * argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final BaseActivity activity = this.activity;
        final BigFilesScanFactory onFinished = this.onFinished;
        final MediaScanCoroutine coroutine = new MediaScanCoroutine(this.lastId, activity, onFinished, continuation);
        return coroutine;
    }

    /**
     * Entry point as a two-argument function: the scope and continuation go to create, and the new
     * instance runs from state 0 with Unit as its incoming result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaScanCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            // Cleared before the first query, so nothing from an earlier scan survives; rows are
            // appended as each one is read.
            AppState.bigFiles.clear();
            String column1 = i_2.f("", "");
            String column2 = i_2.f("", "");
            String column3 = i_2.f("", "");
            String column4 = i_2.f("", "");
            String column5 = i_2.f("", "");
            String column6 = i_2.f("", "");
            int count;
            // Each pass queries one page and reads all of its rows. The loop repeats only while
            // the last page held 500 rows or more: pages of 500, 500 and 200 end after the third,
            // and a page of exactly 500 forces one more query, which may return none.
            do {
                // Value left in the holder by the previous page, or whatever it held at the start;
                // it is passed as the single selection argument.
                int lastKey = (int) this.lastId.a;
                Uri anyMediaUri = MediaStore.Files.getContentUri(i_2.f("", ""));
                String[] projection = {column1, column2, column3, column4, column5, column6};
                String selection = i_2.f("", "");
                Cursor cursorQuery;
                // The Bundle overload puts the page size of 500 into the query arguments next to
                // the selection and its argument; the other branch passes the selection, its
                // argument and one more string through the String-based overload.
                if (PlatformCompat.supportsQueryArgs()) {
                    ContentResolver contentResolver = this.activity.getContentResolver();
                    Bundle bundle = new Bundle();
                    bundle.putString(i_2.f("", ""), i_2.f("", ""));
                    bundle.putInt(i_2.f("", ""), 500);
                    bundle.putString(i_2.f("", ""), selection);
                    bundle.putStringArray(i_2.f("", ""), new String[]{String.valueOf(lastKey)});
                    cursorQuery = contentResolver.query(anyMediaUri, projection, bundle, null);
                } else {
                    cursorQuery = this.activity.getContentResolver().query(anyMediaUri, projection, selection, new String[]{String.valueOf(lastKey)}, i_2.f("", ""));
                }
                // A null cursor ends paging at once, but the delay and onFinished still run, with
                // bigFiles holding whatever earlier pages added.
                if (cursorQuery == null) {
                    break;
                }
                // Taken before the rows are read, so the loop test uses the number of rows
                // returned, not the number kept after the existence check.
                count = cursorQuery.getCount();
                Closeable closeable = (Closeable) cursorQuery;
                try {
                    Cursor cursor = (Cursor) closeable;
                    if (cursor.moveToFirst()) {
                        while (true) {
                            int keyColumnIndex = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            // Every row overwrites lastId.a, so after a page it holds the key of
                            // that page's last row; a null key stores 0.
                            Integer keyValue = cursor.isNull(keyColumnIndex) ? null : Integer.valueOf(cursor.getInt(keyColumnIndex));
                            this.lastId.a = keyValue != null ? keyValue.intValue() : 0;
                            int pathColumn = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            String path = cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn);
                            if (path == null) {
                                path = "";
                            }
                            int sizeColumn = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            Long sizeValue = cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn));
                            long size = sizeValue != null ? sizeValue.longValue() : 0L;
                            int modifiedColumn = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            Long modifiedValue = cursor.isNull(modifiedColumn) ? null : Long.valueOf(cursor.getLong(modifiedColumn));
                            // Null numeric columns become 0; the modified value is multiplied by
                            // 1000 when the item is built, so 90 becomes 90000.
                            long modifiedSeconds = modifiedValue != null ? modifiedValue.longValue() : 0L;
                            int nameColumn = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                            if (name == null) {
                                name = "";
                            }
                            int mimeColumn = cursor.getColumnIndexOrThrow(i_2.f("", ""));
                            String mime = cursor.isNull(mimeColumn) ? null : cursor.getString(mimeColumn);
                            if (mime == null) {
                                mime = i_2.f("", "");
                            }
                            // Rows with an empty path, or whose file does not exist, are skipped
                            // but have already advanced lastId; the type argument comes from
                            // EventMapper.resolveFileType on the mime string, which falls back to
                            // a default when null.
                            if (path.length() > 0 && new File(path).exists()) {
                                AppState.bigFiles.add(new BigFileItem(name, path, size, mime, modifiedSeconds * 1000, EventMapper.resolveFileType(mime)));
                            }
                            if (!cursor.moveToNext()) {
                                break;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // On any failure the cursor is closed with the exception passed along, and the
                    // same exception is rethrown, so the scan ends without calling onFinished.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(closeable, e);
                    }
                }
                // Normal close, reached only when reading the page did not throw.
                CloseableKt.closeFinally(closeable, null);
            } while (count >= 500);
            // Set before the delay so that when the delay resumes this object, invokeSuspend takes
            // the label 1 branch.
            this.label = 1;
            // If delay suspends, the marker is returned and the rest runs on resume; if it returns
            // at once, control falls through to onFinished in this same call.
            if (DelayKt.delay(1200L, this) == suspended) {
                return suspended;
            }
        } else {
            // Any label other than 0 or 1 is an impossible resume.
            if (state != 1) {
                throw new IllegalStateException(i_2.f("", ""));
            }
            // Rethrows a failure delivered on resume, such as cancellation during the delay, so
            // onFinished is skipped.
            ResultKt.throwOnFailure(result);
        }
        // Runs once per completed scan, after the delay.
        this.onFinished.invoke();
        return Unit.INSTANCE;
    }
}
