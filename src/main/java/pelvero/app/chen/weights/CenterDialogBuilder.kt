package pelvero.app.chen.weights

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Builds a dialog in the middle of the screen around a view of the caller's.
 */
class CenterDialogBuilder(private val context: Context) {
    private var view: View? = null

    fun setView(view: View): CenterDialogBuilder {
        this.view = view
        return this
    }

    fun create(): Dialog {
        val dialog = Dialog(context)
        view?.let { dialog.setContentView(it) }
        return dialog
    }
}
