/*
 * Shows a placeholder page built in code with no layout: a centred text view with the tab name.
 * newInstance takes no arguments.
 */
package pelvero.app.chen.ui.fragment.homepage.video

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The home pager's Video page.
 */
class VideoFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment = VideoFragment()
    }

    /**
     * The view is made fresh on each call and holds no state across recreation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = "视频"
            gravity = Gravity.CENTER
        }
}
