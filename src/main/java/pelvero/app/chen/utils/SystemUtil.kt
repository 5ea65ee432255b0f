package pelvero.app.chen.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object SystemUtil {
    /**
     * Puts text on the clipboard; false when there is no clipboard.
     */
    fun copyStr(context: Context, text: String): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        return true
    }
}
