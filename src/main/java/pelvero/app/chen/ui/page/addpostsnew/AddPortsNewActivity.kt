package pelvero.app.chen.ui.page.addpostsnew

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

/**
 * The post editor: a new post, or with "handle" edit the post of its "id" extra.
 */
class AddPortsNewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditText(this).apply { hint = if (intent.getStringExtra("handle") == "edit") "编辑帖子" else "发布帖子" })
    }
}
