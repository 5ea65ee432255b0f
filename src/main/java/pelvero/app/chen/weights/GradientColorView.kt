package pelvero.app.chen.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Fills itself with a left-to-right gradient from startColor to endColor.
 */
class GradientColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var startColor = Color.TRANSPARENT
        private set
    var endColor = Color.TRANSPARENT
        private set

    private val paint = Paint()

    fun setGradientColor(start: Int, end: Int) {
        startColor = start
        endColor = end
        invalidate()
    }

    /**
     * It claims no size of its own, so a wrap_content parent sizes it to the content beside it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
