/*
 * Callbacks for web view failures: a reported error with a thread flag, an unresponsive renderer,
 * and a lost render process that returns a boolean.
 */
package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

public interface WebViewErrorHandler {
    void onReceivedError(String errorType, boolean isMainThread);

    void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess renderer);

    boolean onWebRenderingProcessGone(WebView superView, Boolean didCrash);
}
