package pelvero.app.chen.pop

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import pelvero.app.chen.R

/**
 * Lays the dialog out as a full-width sheet at the bottom of the screen and returns its list.
 */
internal fun Dialog.bottomList(): LinearLayout {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(R.layout.pop_list)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window?.setGravity(Gravity.BOTTOM)
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return findViewById<LinearLayout>(R.id.pop_list)!!
}

/**
 * Puts one line per label into the list; a tap on a line reports it with the label's index.
 */
internal fun LinearLayout.fill(labels: List<String>, onClick: (View, Int) -> Unit) {
    removeAllViews()
    labels.forEachIndexed { index, label ->
        val v = LayoutInflater.from(context).inflate(R.layout.item_pop, this, false) as TextView
        v.text = label
        v.setOnClickListener { onClick(it, index) }
        addView(v)
    }
}
