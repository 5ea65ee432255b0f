package pelvero.app.chen.ui.fragment.homepage.recommend

import androidx.recyclerview.widget.RecyclerView
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.viewmodel.StateViewModel

/**
 * Keeps the home pager from taking the gesture while the header's tools row is dragged: the pager
 * is locked when a drag starts and unlocked when the row comes to rest.
 */
class ViewInitScrollListener(
    private val mainViewModel: MainViewModel,
    private val statemodel: StateViewModel
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> mainViewModel.canSlide.value = false
            RecyclerView.SCROLL_STATE_IDLE -> mainViewModel.canSlide.value = true
        }
    }
}
