/*
 * Shows the activity_tools layout and nothing else; it takes no extras and keeps no state.
 */
package pelvero.app.chen.ui.page.tools

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pelvero.app.chen.R

/**
 * The screen of all tools.
 */
class ToolsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools)
    }
}
