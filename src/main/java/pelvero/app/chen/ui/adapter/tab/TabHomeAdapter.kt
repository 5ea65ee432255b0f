package pelvero.app.chen.ui.adapter.tab

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The home pager's pages, put in slots 0..3 by tab type; page N is the N-th filled slot.
 */
class TabHomeAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    val fragments = SparseArray<Fragment>()

    override fun getItemCount(): Int = fragments.size()

    override fun createFragment(position: Int): Fragment = fragments.valueAt(position)
}
