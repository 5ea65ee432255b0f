/*
 * Hosts BookOtherFragment in fl_book for the book of the `id` extra; a missing extra becomes an
 * empty id.
 */
package pelvero.app.chen.ui.page.book

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pelvero.app.chen.R
import pelvero.app.chen.ui.fragment.book.other.BookOtherFragment

/**
 * Shows the overview of the book of the `id` extra.
 */
class BookActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_book, BookOtherFragment.newInstance(intent.getStringExtra("id") ?: ""))
                .commit()
        }
    }
}
