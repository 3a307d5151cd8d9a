package app.ui.handler

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.aura.clean.deleted.usageapp.R
import com.manager.aura.view.WebViewActivity

// Shows the page's loading progress in the screen's progress bar and hides the bar once the page is loaded.
class ChromeClient(private val activity: WebViewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        val bar = activity.findViewById<ProgressBar>(R.id.progressbar) ?: return
        bar.progress = newProgress
        bar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }
}
