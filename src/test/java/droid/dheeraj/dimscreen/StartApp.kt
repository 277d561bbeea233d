/*
 * Builds the main activity, selects the custom filter, and idles the main looper so that the
 * click's changes are laid out. It then draws the decor view into a bitmap of its own size and
 * writes it as a PNG, printing the absolute path.
 */
package droid.dheeraj.dimscreen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric, its host here, and writes a picture of the main screen.
 * Not a test: its name keeps it out of the test run, and the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The custom filter shows the colour rows, so that every control is in the picture.
        activity.findViewById<android.view.View>(R.id.switch_3)!!.performClick()
        // Without idling, pending layout work may not have run, and the colour rows could be drawn
        // at their old size.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/main-screen.png").absoluteFile
        // PNG is lossless, so the quality value of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(file)
    }
}
