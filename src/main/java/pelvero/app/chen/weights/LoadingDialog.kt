package pelvero.app.chen.weights

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * A dialog that shows a spinner while a request runs.
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }
}
