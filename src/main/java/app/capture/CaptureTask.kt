/*
 * Runs one of three jobs picked by mode and casts payload to that mode's type. It flushes a
 * CaptureSession under its lock, renders a View into a small Base64 JPEG string, or wraps a JS
 * reply proxy in a new JsReplyHolder.
 */
package app.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import app.webkit.JsReplyHolder
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class CaptureTask(@JvmField val payload: Any, @JvmField val mode: Int) : Callable<Any?> {

    // 0: flush the session, 1: encode a snapshot of the view as Base64 JPEG, else: wrap the JS reply proxy
    override fun call(): Any? = when (mode) {
        0 -> run {
            val s = payload as CaptureSession
            // Holding the session's lock keeps the buffer check, flush and reset together, and a
            // null buffer makes this a no-op.
            synchronized(s) {
                if (s.buffer != null) {
                    s.flush()
                    if (s.isFull()) { s.reset(); s.count = 0 }
                }
            }
            null
        }
        1 -> run {
            val ref = payload as WeakReference<View>
            val view = ref.get()
            // A collected or not yet laid out view yields an empty string, since a zero-sized
            // bitmap cannot be created.
            if (view == null || view.width == 0 || view.height == 0) "" else {
                val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                view.draw(Canvas(bmp))
                val out = ByteArrayOutputStream()
                bmp.compress(Bitmap.CompressFormat.JPEG, 10, out)
                Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
            }
        }
        else -> JsReplyHolder().also { it.proxy = payload as JsReplyProxyBoundaryInterface }
    }

    /**
     * Holding the view weakly lets it be collected while the task waits.
     */
    constructor(view: View) : this(WeakReference(view), 1)
}
