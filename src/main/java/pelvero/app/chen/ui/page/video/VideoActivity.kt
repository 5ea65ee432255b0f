package pelvero.app.chen.ui.page.video

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The video screen for the video of its "v_id" and "type" extras.
 */
class VideoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "视频 " + intent.extras?.get("v_id") })
    }
}
