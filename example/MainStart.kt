import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pelvero.app.chen.ui.page.main.MainActivity
import stub.backend.BackendServer
import java.io.File

/**
 * The app's start, run under Robolectric: the backend stand-in, then MainActivity until the feed
 * has loaded. It prints what the screen shows and saves it to target/screen.png. README's start
 * command runs it; it is not a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MainStart {
    @Test
    fun start() {
        // A server started apart (README) is used as it is; otherwise one is started here.
        val server = if (System.getProperty("pelvero.server") == null) BackendServer.start() else null
        server?.let { System.setProperty("pelvero.server", it.url) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val feed = activity.resources.getIdentifier("rl_recommend", "id", activity.packageName)
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline &&
            (root.findViewById<androidx.recyclerview.widget.RecyclerView>(feed)?.adapter?.itemCount ?: 0) == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        println("The screen shows: " + texts.joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png (" + root.width + "x" + root.height + ")")
        server?.stop()
    }
}
