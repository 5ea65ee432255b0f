package pelvero.app.chen.weights

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView for figures: the platform's medium sans-serif, keeping the style the layout asks for.
 */
class FontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.create("sans-serif-medium", typeface?.style ?: Typeface.NORMAL)
    }
}
