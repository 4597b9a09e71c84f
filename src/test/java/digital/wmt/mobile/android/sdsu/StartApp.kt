/*
 * Drives the app by hand under Robolectric, with native graphics and a fixed screen size. It
 * builds the launch intent, lets the main looper run until the visible state stops changing, and
 * performs each requested click with another settle and report after it. It finishes by drawing
 * the decor view to a PNG. settle, report and find all read the same tree of shown views, and
 * destination adds the current navigation destination to what settle compares and report prints.
 */
package digital.wmt.mobile.android.sdsu

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of the README's start command (scripts/start): launches the app from the
 * manifest's launcher intent (or a deep link with push extras), runs the main looper until the
 * screen settles, clicks by view id or text, and prints the destination with the visible texts.
 * Arguments come as system properties: start.link, start.extras (k=v;k=v), start.clicks
 * (separated by ';'), start.png. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val link = System.getProperty("start.link").orEmpty()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // An empty or missing start.link keeps the launcher intent; any other value becomes an
        // ACTION_VIEW intent for that URI within the app's package.
        val intent = if (link.isEmpty()) launcher else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        // Splits "a=1;b=x=y" into extras a="1" and b="x=y": the key ends at the first '=', and
        // entries with no '=' are dropped.
        System.getProperty("start.extras").orEmpty().split(';').filter { '=' in it }.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        // The launcher activity is looked up from the launcher intent even for a deep link, so
        // both kinds of intent go to that activity; first() throws if the manifest declares no
        // launcher activity.
        val component = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        intent.setClassName(component.packageName, component.name)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(component.name) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible before the first
        // settle.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        settle(activity)
        report(activity, "start")

        // Clicks run in the order given, and blank entries such as a trailing ';' are skipped.
        System.getProperty("start.clicks").orEmpty().split(';').filter { it.isNotBlank() }.forEach { target ->
            val view = find(activity, target.trim()) ?: error("Nothing to click: $target")
            // Walks from the found view up through its parents and clicks the first clickable one,
            // which may be the view itself; first() throws if no view on the path is clickable.
            generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
            settle(activity)
            report(activity, "click $target")
        }
        // Without start.png the picture goes to target/screen.png, relative to the working
        // directory.
        screenshot(activity, File(System.getProperty("start.png") ?: "target/screen.png"))
    }

    /** Idles the main looper until the visible texts have stayed the same for a while. */
    private fun settle(activity: Activity) {
        // The key compared each round is the shown texts joined by '|' with the destination name
        // added at the end.
        var last = ""
        var stableSince = System.currentTimeMillis()
        // Gives up after 20 seconds without failing, so a screen that never stops changing is
        // still reported.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = texts(activity.window.decorView).joinToString("|") + destination(activity)
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > 1500) {
                return
            }
            // The pause lets work on other threads, such as network calls, move on between idles.
            Thread.sleep(50)
        }
    }

    private fun destination(activity: Activity): String {
        // Gives "(none)" for an activity that is not a FragmentActivity, one without a
        // NavHostFragment among its top-level fragments, or one with no current destination.
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<NavHostFragment>()?.firstOrNull() ?: return "(none)"
        val id = host.navController.currentDestination?.id ?: return "(none)"
        return activity.resources.getResourceEntryName(id)
    }

    /**
     * Collects texts depth-first in child order and skips any subtree that is not shown. A web
     * view contributes only the URL it last loaded, and blank texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is WebView -> listOf("[web view: ${shadowOf(view).lastLoadedUrl}]")
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(activity: Activity, target: String): View? {
        val root = activity.window.decorView
        // getIdentifier returns 0 when the app has no id of that name, and then only the text
        // search below is tried.
        val id = activity.resources.getIdentifier(target, "id", activity.packageName)
        if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
        // Searches depth-first. Each view is checked for exact text (TextView only) and then for
        // an exact content description before its children are searched, so a matching ViewGroup
        // is returned itself.
        fun search(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == target -> view
            view.contentDescription?.toString() == target -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it)) }
            else -> null
        }
        return search(root)
    }

    private fun report(activity: Activity, step: String) {
        println("== $step: ${activity.javaClass.simpleName} / destination ${destination(activity)}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so a view not laid out yet still
        // gets a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is made absolute first, so a bare file name still has a parent directory to
        // create.
        file.absoluteFile.parentFile?.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to ${file.absolutePath}")
    }
}
