/*
 * Builds a WebView with JavaScript on, makes it the screen's content, and then loads the url it
 * was given.
 */
package pelvero.app.chen.ui.page.web

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The app's web page screen: loads its "url" extra.
 */
class WebviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.webViewClient = WebViewClient()
        setContentView(web)
        // With no "url" extra, the elvis passes an empty string, so loadUrl never gets null.
        web.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
