package digital.wmt.mobile.android.sdsu.ui.page

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.ui.article.ArticleFragment
import digital.wmt.mobile.android.sdsu.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The app's deep links open a page, a post and the web view, which hands PDFs to a viewer. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkScreensTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun pageLinkOpensThatPage() {
        val activity = ScreensDriver.launch(ScreensDriver.deepLink("wmt-sdsu://page/5"))

        ScreensDriver.waitForDestination(activity, R.id.pageFragment)
        val page = ScreensDriver.screen(activity) as PageFragment
        // The number after page/ becomes the pageId argument, here 5.
        assertEquals(5L, page.requireArguments().getLong("pageId"))
        val list = page.requireView().findViewById<RecyclerView>(R.id.list_content)
        ScreensDriver.waitUntil("the page's blocks") { list.isShown && list.childCount > 0 }
        assertTrue(list.adapter!!.itemCount > 0)
        // A screen of the tabs' graph keeps the bottom bar.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
    }

    @Test
    fun postLinkOpensThatPost() {
        val activity = ScreensDriver.launch(ScreensDriver.deepLink("wmt-sdsu://post/101"))

        ScreensDriver.waitForDestination(activity, R.id.articleFragment)
        val article = ScreensDriver.screen(activity) as ArticleFragment
        // post/101 opens the article screen rather than pageFragment, still with 101 passed as
        // pageId.
        assertEquals(101L, article.requireArguments().getLong("pageId"))
        val list = article.requireView().findViewById<RecyclerView>(R.id.list_content)
        ScreensDriver.waitUntil("the post's blocks") { list.isShown && list.childCount > 0 }
        assertTrue(list.adapter!!.itemCount > 0)
    }

    @Test
    fun openUrlLinkLoadsItsLinkInTheWebView() {
        val link = "${ScreensDriver.SERVER}/web/fan-support"
        // The url parameter carries the whole target unencoded, and the web view must load exactly
        // that string.
        val activity = ScreensDriver.launch(ScreensDriver.deepLink("wmt-sdsu://open-url?url=$link"))

        ScreensDriver.waitForDestination(activity, R.id.webViewFragment)
        val webView = ScreensDriver.screen(activity)!!.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pdfLinkAsksThenDownloadsAndOpensItThroughTheFileProvider() {
        val activity = ScreensDriver.launch(ScreensDriver.deepLink("wmt-sdsu://open-url?url=${ScreensDriver.SERVER}/web/fan-support"))
        ScreensDriver.waitForDestination(activity, R.id.webViewFragment)
        val webView = ScreensDriver.screen(activity)!!.requireView().findViewById<WebView>(R.id.webView)

        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "${ScreensDriver.SERVER}/files/stadium-guide.pdf?v=2"))
        ScreensDriver.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is polled until the viewer
        // intent appears and is kept in opened.
        ScreensDriver.waitUntil("the PDF viewer intent") {
            opened = shadowOf(activity).nextStartedActivity
            opened != null
        }
        assertEquals("application/pdf", opened!!.type)
        assertEquals(activity.getString(R.string.file_provider_auth), opened!!.data!!.authority)
        // The path is /files/tmp_pdf.pdf whatever the link's file name and its ?v=2 query.
        assertEquals("/files/tmp_pdf.pdf", opened!!.data!!.path)
        // A non-empty file shows that the download wrote data and did not only create the file.
        assertTrue(File(activity.filesDir, "tmp_pdf.pdf").length() > 0)
    }

    @Test
    fun tappedAppLinksReachTheirScreensFromHome() {
        val activity = ScreensDriver.launchToHome()
        val nav = ScreensDriver.navController(activity)

        // Each link is handled from the screen the previous one left, so the steps also cover
        // navigating from Events and from Settings.
        Utils.handleUrlNavigation("wmt-sdsu://ticketmaster/events", nav, activity)
        ScreensDriver.waitForDestination(activity, R.id.eventsFragment)

        Utils.handleUrlNavigation("wmt-sdsu://open-settings", nav, activity)
        ScreensDriver.waitForDestination(activity, R.id.settingsFragment)

        Utils.handleUrlNavigation("wmt-sdsu://post/102", nav, activity)
        ScreensDriver.waitForDestination(activity, R.id.articleFragment)
        assertEquals(102L, ScreensDriver.screen(activity)!!.requireArguments().getLong("pageId"))
    }
}
