package pelvero.app.chen.utils

import android.content.Context
import android.content.Intent
import pelvero.app.chen.ui.page.web.WebviewActivity

object ActivityCollector {
    /**
     * Opens url in the app's web page screen.
     */
    fun toWebActivity(context: Context, url: String) {
        context.startActivity(Intent(context, WebviewActivity::class.java).putExtra("url", url))
    }
}
