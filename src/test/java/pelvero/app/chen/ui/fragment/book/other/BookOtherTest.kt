/*
 * Drives the book overview, BookOtherFragment inside BookActivity, through Robolectric against a
 * backend seeded fresh for each test. One path reaches the screen as a user would: it signs in,
 * waits for the recommend header's wallet card, and follows the intent the card's click starts.
 * The other path builds BookActivity straight from an intent carrying "id" and waits until the
 * total amount is bound. Assertions read the binding's views, the intents popped by nextStarted(),
 * and CacheUtil.bookPassWordState, which the password and fingerprint screens set.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.AppTest
import pelvero.app.chen.R
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendFragment
import pelvero.app.chen.ui.fragment.homepage.recommend.ViewHotNewViewModel
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil

class BookOtherTest : AppTest() {

    /** Signs in id, starts the app and waits until the header's wallet card has the book. */
    private fun header(id: String, book: String): ViewHotNewViewModel {
        // Signing in before launch makes the header request this account's book rather than a
        // guest's.
        signIn(id)
        val header = find<RecommendFragment>(launch()) { it is RecommendFragment }!!.viewHotviewmodel
        // The book id only matches once this account's answer has arrived.
        idle(10000) { header.bean?.book?.book_id == book }
        // nextStarted() pops one intent per call, so this empties what launch queued, and the next
        // call returns only what the test's own click starts.
        while (nextStarted() != null) Unit
        return header
    }

    private fun open(intent: Intent): BookOtherFragment {
        val activity = Robolectric.buildActivity(BookActivity::class.java, intent).setup().get()
        val f = find<BookOtherFragment>(activity) { it is BookOtherFragment }!!
        // An empty total means the book answer has not been bound yet.
        idle(10000) { f.mDatabind.tvBookMoney.text.isNotEmpty() }
        return f
    }

    private fun Intent.opens(screen: Class<*>, id: String) {
        // component!! fails when the intent names no target class.
        assertEquals(screen.name, component!!.className)
        assertEquals(id, getStringExtra("id"))
    }

    @Test
    fun walletCardOpensTheBookOverview() {
        // Account 103 holds a book with no password, so the card click goes straight to
        // BookActivity.
        val header = header("103", "b2")
        header.mCardWallet.performClick()
        val intent = nextStarted()!!
        intent.opens(BookActivity::class.java, "b2")
        val b = open(intent).mDatabind
        // The seeded figures add up: 8000.00 is 5000.00 plus 3000.00 from the two fund rows, and
        // -149.55 is -150.00 plus +0.45.
        assertEquals(
            listOf("8000.00", "今日收益", "-149.55", "-1.84%", "-560.00", "-355.00", "2只基金的今日收益已更新"),
            listOf(b.tvBookMoney, b.tvStateDay, b.tvStateDayNum, b.tvStateDayZbf, b.tvStateHoldNum, b.tvStateTotalNum, b.tvBookGs)
                .map { it.text.toString() }
        )
        assertEquals(View.GONE, b.tvBookState.visibility)
        // texts() walks children in order, so each fund row gives its name, held amount and day
        // change.
        assertEquals(listOf("招商中证白酒", "5000.00", "-150.00", "南方天天利货币", "3000.00", "+0.45"), texts(b.rvBook))
    }

    @Test
    fun passwordGateChecksThePasswordThenOpensTheBook() {
        // Account 101's book has a password, so each card click passes a gate until
        // bookPassWordState is set.
        val header = header("101", "b1")
        // Robolectric's device has a fingerprint enrolled: the fingerprint gate comes first.
        header.mCardWallet.performClick()
        val touch = nextStarted()!!
        touch.opens(BookFaceOrTouchActivity::class.java, "b1")
        val context = header.mCardWallet.context
        // With biometrics reported unavailable, the same click skips the fingerprint screen and
        // falls back to the password screen.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        header.mCardWallet.performClick()
        val gate = nextStarted()!!
        gate.opens(BookPassWordActivity::class.java, "b1")

        // The screen is built from the gate's own intent, so it sees id b1.
        val pw = Robolectric.buildActivity(BookPassWordActivity::class.java, gate).setup().get()
        fun enter(password: String) {
            pw.findViewById<EditText>(R.id.et_book_password).setText(password)
            pw.findViewById<View>(R.id.btn_book_password).performClick()
        }
        enter("000000")
        // A wrong password is answered by a toast and leaves the gate closed.
        idle { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(CacheUtil.bookPassWordState)
        enter("123456")
        idle { CacheUtil.bookPassWordState }
        assertTrue(CacheUtil.bookPassWordState)
        // The accepted password records the open gate, starts the book, and the password screen
        // finishes itself.
        nextStarted()!!.opens(BookActivity::class.java, "b1")
        assertTrue(pw.isFinishing)

        // A recognised finger opens the book the same way.
        CacheUtil.bookPassWordState = false
        // The screen is built from the first intent; authenticationSucceeds() invokes the callback
        // it registers, and the state is checked without idling.
        Robolectric.buildActivity(BookFaceOrTouchActivity::class.java, touch).setup()
        Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java)).authenticationSucceeds()
        assertTrue(CacheUtil.bookPassWordState)
        nextStarted()!!.opens(BookActivity::class.java, "b1")
    }

    @Test
    fun elevenClicksDoTheirJobs() {
        signIn("101")
        // Opening BookActivity directly skips the header and its gates; only the "id" extra is
        // needed.
        val b = open(Intent().putExtra("id", "b1")).mDatabind
        val zbf = listOf(b.ivStateDayZbf, b.ivStateHoldZbf, b.ivStateTotalZbf)
        b.ivBookEye.performClick()
        // Hiding masks the total, day change and total rate with four asterisks and makes the
        // three zbf icons INVISIBLE rather than GONE, so the layout keeps their space.
        idle { b.tvBookMoney.text.toString() == "****" }
        assertEquals(listOf("****", "****", "****"), listOf(b.tvBookMoney, b.tvStateDayNum, b.tvStateTotalZbf).map { it.text.toString() })
        assertTrue(zbf.all { it.visibility == View.INVISIBLE })
        // The fund rows are masked too: the first row keeps its name and hides its amount and
        // change.
        assertEquals(listOf("易方达蓝筹精选", "****", "****"), texts(b.rvBook).take(3))
        b.ivBookEye.performClick()
        idle { b.tvBookMoney.text.toString() == "50000.00" }
        assertTrue(zbf.all { it.visibility == View.VISIBLE })
        assertEquals(listOf("易方达蓝筹精选", "25000.00", "+312.50"), texts(b.rvBook).take(3))

        b.rlBookGs.performClick()
        // rlBookGs only shows a dialog, while ivBookGs hides the whole rlBookGs row.
        assertTrue(latestDialog()!!.isShowing)
        b.ivBookGs.performClick()
        idle { b.rlBookGs.visibility == View.GONE }
        assertEquals(View.GONE, b.rlBookGs.visibility)

        // The four grid cells sit two levels down inside cardGrid, in the order analyse, through,
        // optional, record.
        val grid = (b.cardGrid.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        val pages = listOf(
            b.tvDetail to "detail", grid.getChildAt(0) to "analyse", grid.getChildAt(1) to "through",
            grid.getChildAt(2) to "optional", grid.getChildAt(3) to "record",
            b.ivBookChange to "change", b.ivBookEdit to "edit", b.tvBookAdd to "add"
        )
        // Each click is checked by popping the intent it started; the page name is the assertion
        // message, so a failure names the view.
        for ((view, page) in pages) {
            view.performClick()
            val web = nextStarted()!!
            assertEquals(WebviewActivity::class.java.name, web.component!!.className)
            assertTrue(page, web.getStringExtra("url")!!.contains("/pagesH/book/$page?id=b1"))
        }
    }

    @Test
    fun bindingRules() {
        signIn("103")
        val f = open(Intent().putExtra("id", "b2"))
        val b = f.mDatabind
        assertEquals(View.VISIBLE, b.clBookFund.visibility)
        assertEquals(View.GONE, b.llEmtry.visibility)
        // Setting showEmpty directly drives the binding: the empty layout shows and the fund block
        // goes GONE.
        f.viewmodel.showEmpty.value = true
        idle { b.llEmtry.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.llEmtry.visibility)
        assertEquals(View.GONE, b.clBookFund.visibility)

        // The text is bound both ways, so writing the view updates gsDetail at once, without
        // idling.
        b.tvBookGs.text = "typed"
        assertEquals("typed", f.viewmodel.gsDetail.value)
    }
}
