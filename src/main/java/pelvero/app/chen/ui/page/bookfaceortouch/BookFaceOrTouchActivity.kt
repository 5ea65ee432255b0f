/*
 * Waits for a fingerprint before opening the book of the `id` extra. The password button hands the
 * same id to BookPassWordActivity and closes this gate. A recognised finger sets the unlocked
 * flag, opens BookActivity and closes this gate. The scan is cancelled through the shared signal
 * when the activity is destroyed.
 */
package pelvero.app.chen.ui.page.bookfaceortouch

import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import pelvero.app.chen.R
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.utils.CacheUtil

/**
 * The book's fingerprint gate: a recognised finger opens the book of the `id` extra for this run,
 * as the right password does; "使用密码" goes to the password gate instead.
 */
@Suppress("DEPRECATION")
class BookFaceOrTouchActivity : AppCompatActivity() {
    /**
     * There is one signal per activity; cancelling it in onDestroy stops the scan, so the callback
     * cannot open the book after this screen is gone.
     */
    private val cancel = CancellationSignal()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_face_or_touch)
        val id = intent.getStringExtra("id") ?: ""
        findViewById<Button>(R.id.btn_book_use_password)!!.setOnClickListener {
            startActivity(Intent(this, BookPassWordActivity::class.java).putExtra("id", id))
            finish()
        }
        // Without a fingerprint service nothing is scanned and only the password button works. The
        // failure and error callbacks are not overridden, so a wrong finger changes nothing on
        // screen.
        getSystemService(FingerprintManager::class.java)?.authenticate(null, cancel, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                CacheUtil.bookPassWordState = true
                startActivity(Intent(this@BookFaceOrTouchActivity, BookActivity::class.java).putExtra("id", id))
                finish()
            }
        }, null)
    }

    override fun onDestroy() {
        cancel.cancel()
        super.onDestroy()
    }
}
