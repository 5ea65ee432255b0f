package pelvero.app.chen.ui.fragment.homepage.newvalue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import pelvero.app.chen.network.WebUrlConfig

/**
 * The home pager's Value zone page: the web page at its url, opened from the home page.
 */
class NewValueFragment : Fragment() {

    companion object {
        fun newInstance(url: String): Fragment {
            val fragment = NewValueFragment()
            fragment.arguments = Bundle().apply { putString("url", url) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(requireContext())
        web.settings.javaScriptEnabled = true
        // Links open inside this page instead of a browser.
        web.webViewClient = WebViewClient()
        web.loadUrl(WebUrlConfig.festivalUrl(requireArguments().getString("url"), "100000000", requireContext()))
        return web
    }
}
