/*
 * Sends the typed password with the `id` extra to the view model on each button press, then reacts
 * to the answer. Success with code 0 sets the unlocked flag, opens BookActivity and closes the
 * gate.
 */
package pelvero.app.chen.ui.page.bookpassword

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import me.hgj.jetpackmvvm.state.ResultState
import pelvero.app.chen.R
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.utils.CacheUtil
import retrofit2.HttpException

/**
 * The book's password gate: a right password opens the book of the `id` extra for this run.
 */
class BookPassWordActivity : AppCompatActivity() {
    /**
     * The view model is created on its first use, which comes after the activity exists.
     */
    private val viewmodel: BookPassWordViewModel by lazy { ViewModelProvider(this).get(BookPassWordViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_password)
        val id = intent.getStringExtra("id") ?: ""
        val password = findViewById<EditText>(R.id.et_book_password)!!
        findViewById<Button>(R.id.btn_book_password)!!.setOnClickListener {
            viewmodel.check(id, password.text.toString())
        }
        viewmodel.checkPassword.observe(this) {
            // Failures other than HTTP 403 show their own message. A 403, or a success whose code
            // is not 0, falls through to the wrong-password text.
            when {
                it is ResultState.Success && it.data.code == 0 -> {
                    CacheUtil.bookPassWordState = true
                    startActivity(Intent(this, BookActivity::class.java).putExtra("id", id))
                    finish()
                }
                it is ResultState.Error && (it.error.cause as? HttpException)?.code() != 403 ->
                    ToastUtils.show(it.error.errorMsg)
                else -> ToastUtils.show(getString(R.string.book_password_wrong))
            }
        }
    }
}
