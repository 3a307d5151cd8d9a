/*
 * Callback that takes a MotionEvent and returns a boolean result.
 */
package app.webview;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onTouch(MotionEvent motionEvent);
}
