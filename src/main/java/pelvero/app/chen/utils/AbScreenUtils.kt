/*
 * Converts dp to pixels, rounding to the nearest whole pixel.
 */
package pelvero.app.chen.utils

import android.content.Context

object AbScreenUtils {
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
