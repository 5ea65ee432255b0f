package pelvero.app.chen.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import pelvero.app.chen.R

/**
 * The message icon, with an unread badge drawn at its top-right corner.
 */
class MessageIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val badge = Badge()

    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val defaultBackground = GradientDrawable().apply {
        setColor(ContextCompat.getColor(context, R.color.red_25))
        cornerRadius = 100 * density
    }

    inner class Badge {
        /** The shown text: null hides the badge, "" shows a dot. */
        var text: String? = null
            private set
        var textColor = Color.WHITE
            private set
        /** The badge's background; null is the default red. */
        var background: Drawable? = null
            private set

        fun setBadgeText(text: String?) {
            this.text = text
            invalidate()
        }

        fun setBadgeTextColor(color: Int) {
            textColor = color
            invalidate()
        }

        fun setBadgeBackground(drawable: Drawable?) {
            background = drawable
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = badge.text ?: return
        val bg = badge.background ?: defaultBackground
        if (text.isEmpty()) {
            val d = (8 * density).toInt()
            bg.setBounds(width - d, 0, width, d)
            bg.draw(canvas)
            return
        }
        val h = 14 * density
        val w = maxOf(h, textPaint.measureText(text) + 8 * density)
        bg.setBounds((width - w).toInt(), 0, width, h.toInt())
        bg.draw(canvas)
        textPaint.color = badge.textColor
        val baseline = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, width - w / 2, baseline, textPaint)
    }
}
