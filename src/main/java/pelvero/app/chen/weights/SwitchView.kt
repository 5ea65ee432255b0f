package pelvero.app.chen.weights

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The book screen's switch slot; it draws what the layout gives it as background.
 */
class SwitchView(context: Context, attrs: AttributeSet?) : View(context, attrs)
