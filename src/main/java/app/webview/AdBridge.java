/*
 * Contract for an ad web view bridge: the host installs an observer, command delegate and error
 * handler, then pushes visibility, consent and property updates.
 */
package app.webview;

import observers.WebViewObserver;

public interface AdBridge {
    void setWebViewObserver(WebViewObserver observer);

    void setMraidDelegate(CommandProcessor delegate);

    void notifyPropertiesChange(boolean openMeasure);

    void setAdVisibility(boolean visible);

    void setConsentStatus(boolean hasConsent, String purposes, String version, String bundle, String debugMsg);

    void setErrorHandler(WebViewErrorHandler handler);
}
