package pelvero.app.chen.ui.page.pdf

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The file screen: names the file of its "name" and "pdf" extras.
 */
class PDFActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("name") + "\n" + intent.getStringExtra("pdf") })
    }
}
