/*
 * Holds a root, a platform ProgressBar, a toolbar binding and a WebView, each stored once by the
 * constructor in a final field, and getRoot returns the root. The four arguments all have distinct
 * types, so a misordered constructor call fails to compile.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import toolbar.ToolbarBinding;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ToolbarBinding footer;

    @NonNull
    public final WebView webView;

    public WebViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull ProgressBar progressBar,
            @NonNull ToolbarBinding footer,
            @NonNull WebView webView
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.footer = footer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
