package pelvero.app.chen.ui.page.portsdetail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The post detail screen for the post of its "id" extra.
 */
class PortsDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "帖子 " + intent.getStringExtra("id") })
    }
}
