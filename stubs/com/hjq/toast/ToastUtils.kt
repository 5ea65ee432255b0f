/*
 * Stand-in for Toaster's ToastUtils (com.hjq.toast), which the registry does not serve.
 */
package com.hjq.toast

import android.widget.Toast
import me.hgj.jetpackmvvm.base.appContext

object ToastUtils {
    /**
     * Shows text in a short Toast.
     */
    @JvmStatic
    fun show(text: CharSequence) {
        Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
    }
}
