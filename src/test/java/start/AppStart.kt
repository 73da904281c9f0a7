/*
 * Loads the local servers and the seed data, builds MainActivity with Robolectric, and captures
 * its first screen. It alternately idles the main looper and draws the decor view into a bitmap
 * until a card's per-night price appears in the Compose semantics. findRoot locates the Compose
 * root under the decor view. texts walks the unmerged semantics tree and collects every text along
 * the way.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.cylelix.MainActivity
import localservers.AlgoliaServer
import localservers.GeocoderServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import seed.SeedData
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start (not a test; surefire's default names leave it out): the stand-in servers and the
 * seed data, then MainActivity under Robolectric. Prints the texts of the first screen and saves
 * it as target/screenshots/start.png.
 *   mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        GeocoderServer.start()
        AlgoliaServer.start()
        SeedData.load()
        // setup runs the activity through create, start and resume, so the window has a size to
        // draw.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = findRoot(activity.window.decorView) ?: error("MainActivity shows no Compose content")
        val view = activity.window.decorView
        // The bitmap matches the decor view's size, so the whole window fits in the picture.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The featured list loads off the main thread: let the main looper run until it shows.
        // Drawing lays the screen out, and with it the list's items.
        var shown = emptyList<String>()
        // At most 100 rounds of 100 ms of looper time. The loop stops at the first text containing
        // / night, and if none appears, the last list collected is printed anyway.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            view.draw(Canvas(bitmap))
            // The list is rebuilt each round, so it reflects only the latest layout.
            shown = mutableListOf<String>().also { texts(root.semanticsOwner.unmergedRootSemanticsNode, it) }
            if (shown.any { it.contains("/ night") }) break
        }
        // Then a moment for the cards' photos (or the placeholder) to load and draw.
        repeat(20) {
            // 20 rounds of 50 ms of real time give background loads about a second. The looper
            // idles after each round so their results get posted.
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        // A final draw, so the saved picture includes whatever loaded during the wait.
        view.draw(Canvas(bitmap))
        println("First screen: " + shown.joinToString(" | "))
        val png = File("target/screenshots").apply { mkdirs() }.resolve("start.png")
        // Quality 100 is irrelevant for PNG, which is lossless.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }

    /**
     * Searches depth-first and returns the first RootForTest found, or null if no view in the tree
     * is one.
     */
    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Pre-order: a node's own texts come before its children's, roughly in screen order.
     */
    private fun texts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { texts(it, out) }
    }
}
