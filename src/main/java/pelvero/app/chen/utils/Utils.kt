package pelvero.app.chen.utils

import java.text.DecimalFormat

object Utils {
    private var lastClickTime = 0L

    /**
     * True for a tap that follows the last one within half a second.
     */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < 500
        lastClickTime = now
        return fast
    }
}

/**
 * Groups the integer digits of a number in thousands: "1234567.89" becomes "1,234,567.89". A
 * value that is not a number is returned as it is.
 */
fun addThousandsSeparator(s: String): String {
    val number = s.toBigDecimalOrNull() ?: return s
    val decimals = s.substringAfter('.', "").length
    return DecimalFormat("#,##0" + if (decimals > 0) "." + "0".repeat(decimals) else "").format(number)
}
