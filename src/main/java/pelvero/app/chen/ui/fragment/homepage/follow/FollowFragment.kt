/*
 * Shows a placeholder page built in code with no layout: a centred text view with the tab name.
 * newInstance takes no arguments.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The home pager's Follow page.
 */
class FollowFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment = FollowFragment()
    }

    /**
     * The view is made fresh on each call and holds no state across recreation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = "关注"
            gravity = Gravity.CENTER
        }
}
