package pelvero.app.chen.ui.page.search

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication

/**
 * The search screen: a search box with the app's current search hint.
 */
class SearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val statemodel = (application as BaseApplication).statemodel
        findViewById<EditText>(R.id.et_search)!!.hint = statemodel.search_hint
    }
}
