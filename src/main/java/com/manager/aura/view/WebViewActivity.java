/*
 * Shows a page in an in-app WebView. setupScreen sets up the footer toolbar, enables JavaScript,
 * installs a plain WebViewClient and a ChromeClient, then loads a URL taken from an intent extra.
 * Back steps through the WebView history first and closes the activity once no history is left.
 */
package com.manager.aura.view;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.IndexedLambda;

import com.facebook.appevents.StringDecoder;

import app.ui.handler.ChromeClient;

import kotlin.text.StringsKt;

import p6.ResourceHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import xe.BaseActivity;

import app.binding.WebViewBinding;

public final class WebViewActivity extends BaseActivity {
    public final Lazy binding = LazyKt.lazy(new IndexedLambda(this, 11));

    @Override
    public final WebViewBinding getBinding() {
        return (WebViewBinding) this.binding.getValue();
    }

    @Override
    public final void handleBackPressed() {
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public final void bindClicks() {
    }

    @Override
    public final void setupScreen() {
        ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().footer.root;
        ResourceHelper.setupToolbar(constraintLayout, this);
        WebView webView = getBinding().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ChromeClient(this));
        Intent intent = getIntent();
        String url;
        // Three cases fall back to a StringDecoder result: no intent, no extra, or an extra that
        // is blank, meaning empty or whitespace only. Only a non-blank extra is loaded as given.
        if (intent != null) {
            url = intent.getStringExtra(StringDecoder.decode("", ""));
            if (url != null) {
                if (StringsKt.isBlank(url)) {
                    url = StringDecoder.decode("", "");
                }
            } else {
                url = StringDecoder.decode("", "");
            }
        } else {
            url = StringDecoder.decode("", "");
        }
        webView.loadUrl(url);
    }
}
