package pelvero.app.chen.weights

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A fading edge; its gradient is the background the layout gives it.
 */
class GradualChangeView(context: Context, attrs: AttributeSet?) : View(context, attrs)
