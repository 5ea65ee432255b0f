package pelvero.app.chen.utils

import android.content.Context
import android.os.Vibrator

object VibrateHelp {
    fun vSimple(context: Context, millis: Int) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(millis.toLong())
    }
}
