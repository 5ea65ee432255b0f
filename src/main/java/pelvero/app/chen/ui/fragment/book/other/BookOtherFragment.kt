/*
 * Builds one book's overview screen from the `id` argument. initView binds the view model and
 * click handlers, then loads; pull-to-refresh loads again. Each answer on overview ends the
 * refresh. On code 0 the view model takes the figures and the fund adapter takes the list; other
 * codes and failures only toast. Toggling the eye redraws the adapter so its rows hide or show
 * amounts along with the header. Each entry button opens one of the book's web pages under the
 * same id.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.hjq.toast.ToastUtils
import me.hgj.jetpackmvvm.ext.parseState
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentBookOtherBinding
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.BookFundAdapter
import pelvero.app.chen.utils.ActivityCollector

/**
 * The overview of one book, the `id` argument: its money, today's, held and total gains, the
 * estimate bar, the book's funds, and the entries to the book's pages.
 */
class BookOtherFragment : BaseFragment<BookOtherViewModel, FragmentBookOtherBinding>() {
    val viewmodel: BookOtherViewModel by viewModels()
    val fundAdapter = BookFundAdapter()

    /**
     * Missing arguments or a missing id give an empty string, which load and the page links still
     * use as is.
     */
    private val bookId: String
        get() = arguments?.getString("id") ?: ""

    companion object {
        /**
         * Passing the id as an argument keeps it when the framework recreates the fragment, which
         * a constructor value would not survive.
         */
        fun newInstance(id: String): BookOtherFragment {
            val args = Bundle()
            args.putString("id", id)
            val fragment = BookOtherFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_book_other

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        mDatabind.rvBook.adapter = fundAdapter
        mDatabind.refresh.setOnRefreshListener { viewmodel.load(bookId) }
        // The first load runs as the view is built; the answer arrives on overview, which
        // createObserver watches.
        viewmodel.load(bookId)
    }

    override fun createObserver() {
        // Every answer, success or failure, ends the pull-to-refresh spinner first.
        viewmodel.overview.observe(viewLifecycleOwner) { resultState ->
            mDatabind.refresh.finishRefresh()
            parseState(resultState, {
                // A non-zero code is an error served by the server: the old figures and list stay,
                // and only msg is toasted.
                if (it.code == 0) {
                    viewmodel.show(it.data)
                    fundAdapter.setList(it.data.funds)
                } else ToastUtils.show(it.msg)
            }, {
                ToastUtils.show(it.errorMsg)
            })
        }
        // The adapter draws its own amounts, so it has to learn the eye state and redraw every
        // row.
        viewmodel.isShowEye.observe(viewLifecycleOwner) {
            fundAdapter.shown = it
            fundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Left empty, so this screen shows no loading dialog.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    /**
     * Opens the book's web page name.
     */
    private fun toBookPage(name: String) {
        // The page path and id go through festivalUrl with the fixed code 8000005 before the web
        // screen opens.
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.festivalUrl("/pagesH/book/$name?id=$bookId", "8000005", requireContext())
        )
    }

    /**
     * The layout's click handlers.
     */
    inner class ProxyClick {
        fun eye() {
            viewmodel.eye()
        }

        fun gsClose() {
            viewmodel.closeGs()
        }

        /**
         * Explains what the estimate is.
         */
        fun tips() {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.book_gs_tips_title)
                .setMessage(R.string.book_gs_tips)
                .setPositiveButton(R.string.book_gs_tips_ok, null)
                .show()
        }

        fun groupDetail() {
            toBookPage("detail")
        }

        fun profitLossAnalyse() {
            toBookPage("analyse")
        }

        fun bookThrough() {
            toBookPage("through")
        }

        fun setOptional() {
            toBookPage("optional")
        }

        fun dealRecord() {
            toBookPage("record")
        }

        fun change() {
            toBookPage("change")
        }

        fun edit() {
            toBookPage("edit")
        }

        fun add() {
            toBookPage("add")
        }
    }
}
