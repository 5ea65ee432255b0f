package pelvero.app.chen.weights

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.scwang.smart.refresh.header.ClassicsHeader
import pelvero.app.chen.R

/**
 * The feed's refresh header. Under the festival skin (word) its text and arrow turn white.
 */
class HomeRefreshHeader(context: Context, attrs: AttributeSet?) : ClassicsHeader(context, attrs) {

    fun setIsWord(isWord: Boolean) = setTxtColor(isWord)

    fun setTxtColor(white: Boolean) {
        setAccentColor(if (white) Color.WHITE else context.resources.getColor(R.color.gray_99))
    }

    /**
     * Shows or hides the texts, keeping the arrow.
     */
    fun setTextVis(visible: Boolean) {
        mTitleText.visibility = if (visible) View.VISIBLE else View.GONE
        mLastUpdateText.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
