/*
 * Fetches one page from the local server through PagesRepository and checks that PageAdapter and
 * ArticleAdapter bind each block on it into the expected holder class. Each adapter is shown in a
 * RecyclerView inside a new AppCompatActivity. Each position is scrolled to and the main looper is
 * run, because a list binds only the rows it has laid out. A holder is expected from the given map
 * by view type, and StubHolder for any type the map lacks. Then one text of the block must appear
 * among the holder's text views. Further tests cover a button click, FAQ expansion and blocks
 * without text.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.os.Looper
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.AdBannerBlock
import digital.wmt.mobile.android.sdsu.data.model.ArticleHeaderBlock
import digital.wmt.mobile.android.sdsu.data.model.ButtonsBlock
import digital.wmt.mobile.android.sdsu.data.model.FaqBlock
import digital.wmt.mobile.android.sdsu.data.model.FeaturedEventsBlock
import digital.wmt.mobile.android.sdsu.data.model.GalleryBlock
import digital.wmt.mobile.android.sdsu.data.model.HostsBlock
import digital.wmt.mobile.android.sdsu.data.model.ImageBlock
import digital.wmt.mobile.android.sdsu.data.model.NewsBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.ParagraphBlock
import digital.wmt.mobile.android.sdsu.data.model.PresentedByBlock
import digital.wmt.mobile.android.sdsu.data.model.PromotionBlock
import digital.wmt.mobile.android.sdsu.data.model.QuoteBlock
import digital.wmt.mobile.android.sdsu.data.model.TenantsBlock
import digital.wmt.mobile.android.sdsu.data.model.TilesBlock
import digital.wmt.mobile.android.sdsu.data.model.TitleBlock
import digital.wmt.mobile.android.sdsu.data.repo.PagesRepository
import digital.wmt.mobile.android.sdsu.data.rest.WMTRestClient
import digital.wmt.mobile.android.sdsu.data.rest.gson.FaqItemGson
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The content blocks of the stand-in server's "All Blocks" page (python3 stubs/server/server.py),
 * fetched through PagesRepository and drawn by PageAdapter and ArticleAdapter in a laid-out list.
 */
@RunWith(RobolectricTestRunner::class)
class BlockAdaptersTest {

    /**
     * Robolectric's application for this test, used for preferences, the repository and string
     * lookups.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Collects what the adapters pass to their click callback.
     */
    private val clicked = mutableListOf<String>()

    /**
     * Glide keeps one instance per process, while each test gets a new application, so Glide is
     * torn down after every test.
     */
    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun pageAdapterBindsEveryKind() {
        val blocks = allBlocks()
        val adapter = PageAdapter { clicked += it }
        adapter.setupItems(blocks)
        val list = show(adapter)

        checkEveryPosition(list, blocks, PAGE_HOLDERS)

        // Only the first button is clicked, so its button_url must be the single value collected.
        val buttons = blocks.filterIsInstance<ButtonsBlock>().first()
        holderAt(list, blocks.indexOf(buttons)).itemView.findViewById<View>(R.id.btn1).performClick()
        assertEquals(listOf(buttons.items!![0].button_url), clicked)
    }

    @Test
    fun articleAdapterBindsEveryKind() {
        val blocks = allBlocks()
        val adapter = ArticleAdapter { clicked += it }
        adapter.setupItems(blocks)

        // ArticleAdapter must bind the page kinds as PageAdapter does, plus the article kinds.
        // Under PageAdapter those article types are expected as StubHolder.
        checkEveryPosition(show(adapter), blocks, PAGE_HOLDERS + ARTICLE_HOLDERS)
    }

    @Test
    fun faqAnswerExpandsOnTap() {
        val blocks = allBlocks()
        val faq = blocks.filterIsInstance<FaqBlock>().first()
        val adapter = PageAdapter { clicked += it }
        adapter.setupItems(blocks)
        val list = show(adapter)
        val faqs = holderAt(list, blocks.indexOf(faq)).itemView.findViewById<RecyclerView>(R.id.list_content)
        // Looked up afresh on each call, because the tap can rebind position 0 into another
        // holder.
        fun row() = faqs.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, row().findViewById<View>(R.id.tv_answer).visibility)

        row().findViewById<View>(R.id.tv_question).performClick()
        // Runs the main looper so the layout work queued by the tap is done before the answer is
        // read.
        settle()

        val answer = row().findViewById<TextView>(R.id.tv_answer)
        assertEquals(View.VISIBLE, answer.visibility)
        // Compared with the rendered HTML, since the view shows the content without its markup.
        assertEquals(html(faq.items!![0].content), answer.text.toString().trim())
    }

    @Test
    fun paragraphQuoteAndFaqWithoutTextBindEmpty() {
        // Built by hand: the paragraph has no text, the quote has content but no author, and the
        // FAQ item has a title but no content.
        val faq = FaqBlock(3, 2).apply { items = listOf(FaqItemGson().apply { title = "Parking?" }) }
        val adapter = ArticleAdapter { clicked += it }
        adapter.setupItems(listOf(ParagraphBlock(1, 0), QuoteBlock(2, 1).apply { content = "Go Aztecs" }, faq))
        val list = show(adapter)

        // A paragraph with no text binds to empty text instead of failing.
        assertEquals("", holderAt(list, 0).itemView.findViewById<TextView>(R.id.tv_content).text.toString())
        val quote = holderAt(list, 1).itemView
        assertEquals("Go Aztecs", quote.findViewById<TextView>(R.id.tv_content).text.toString().trim())
        // A quote with no author hides the author view.
        assertEquals(View.GONE, quote.findViewById<View>(R.id.tv_author).visibility)
        val faqs = holderAt(list, 2).itemView.findViewById<RecyclerView>(R.id.list_content)
        // The row for an item without content still exists, and its answer is empty.
        assertEquals("", faqs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_answer).text.toString())
    }

    /** The page that holds every block kind, with the config's ad URL in the preferences. */
    private fun allBlocks(): List<PageBlock> = runBlocking {
        // Stores the config's ad URL first, so the ad holder has a URL to load; the AdBannerBlock
        // check later reads this same preference.
        PrefHelper(app).bannerAdsUrl = WMTRestClient().getConfig()?.ads_invocation_url
        // runBlocking waits for the suspending calls. A null page or a null block list leads to
        // the error below.
        PagesRepository(app).getPage(ALL_BLOCKS_PAGE)?.blocks
    } ?: error("No page $ALL_BLOCKS_PAGE: is the stand-in server running?")

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        // A new activity for each call hosts the list in its own window.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // -1 by -1 is MATCH_PARENT both ways, which gives the list room to lay out its rows.
        activity.setContentView(list, ViewGroup.LayoutParams(-1, -1))
        settle()
        return list
    }

    private fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Scrolling and then settling lays out the row, so its holder can be found; the !! fails
        // the test if the row never appears.
        list.scrollToPosition(position)
        settle()
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun checkEveryPosition(list: RecyclerView, blocks: List<PageBlock>, holders: Map<Int, Class<*>>) {
        // Every view type in the map must occur on the page; otherwise a kind that is missing from
        // the page would go untested.
        assertTrue(blocks.map { it.viewType }.containsAll(holders.keys))
        blocks.forEachIndexed { position, block ->
            val holder = holderAt(list, position)
            // The block's type is the failure message, so the kind that failed is named.
            assertEquals(block.type, holders[block.viewType] ?: StubHolder::class.java, holder.javaClass)
            // A StubHolder has no content to check.
            if (holder is StubHolder) return@forEachIndexed
            val texts = texts(holder.itemView)
            // The text must equal one whole trimmed text view, so text split across several views
            // would not match.
            shownText(block)?.let { assertTrue("${block.type} shows \"$it\": $texts", it in texts) }
            // Two kinds get extra checks: the ad WebView must have loaded the URL from the
            // preferences, and the gallery's nested list must have at least one child.
            when (block) {
                is AdBannerBlock -> assertEquals(PrefHelper(app).bannerAdsUrl!!,
                    shadowOf(holder.itemView.findViewById<WebView>(R.id.adView)).lastLoadedUrl)
                is GalleryBlock -> assertTrue(holder.itemView.findViewById<RecyclerView>(R.id.list_content).childCount > 0)
            }
        }
    }

    /** A text each kind's holder shows (of its first item for the kinds with a list). */
    private fun shownText(block: PageBlock): String? = when (block) {
        is TilesBlock -> block.tiles?.first()?.label
        is ImageBlock -> block.caption
        is FeaturedEventsBlock -> block.events?.first()?.title
        is ParagraphBlock -> html(block.paragraph)
        is PresentedByBlock -> if (block.hidePresentedBy) null else app.getString(R.string.presented_by)
        is TenantsBlock -> block.items?.first()?.title
        is HostsBlock -> block.items?.first()?.title
        is TitleBlock -> block.title
        is FaqBlock -> block.items?.first()?.title
        is ButtonsBlock -> block.items?.first()?.button_label
        is NewsBlock -> block.items?.first()?.title
        is PromotionBlock -> block.title
        is ArticleHeaderBlock -> block.title
        is QuoteBlock -> html(block.author)
        else -> null
    }?.trim()

    /**
     * Walks the view tree depth first and collects each TextView's trimmed text, including
     * subclasses such as buttons. Any other view that is not a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString().trim())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Renders HTML the way a TextView shows it, so expected texts match the displayed text after
     * tags and entities are rendered.
     */
    private fun html(text: String?) = Html.fromHtml(text?.trim(), Html.FROM_HTML_MODE_LEGACY).toString().trim()

    /** Runs the main looper while images and layout passes come in. */
    private fun settle() {
        // Five rounds, each moving the looper clock 50 ms and sleeping 10 ms of real time, so
        // background work can post its results.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    companion object {
        /** "All Blocks" in stubs/server/data/pages.json. */
        const val ALL_BLOCKS_PAGE = 3L

        /**
         * Maps each view type to the holder class PageAdapter must use. Types 13 to 15 are not
         * here and are expected as StubHolder under PageAdapter.
         */
        val PAGE_HOLDERS: Map<Int, Class<*>> = mapOf(
            0 to TilesHolder::class.java, 1 to PromoCardHolder::class.java,
            2 to FeaturedEventsHolder::class.java, 3 to ParagraphHolder::class.java,
            4 to PresentedByHolder::class.java, 5 to TenantsHolder::class.java,
            6 to HostsHolder::class.java, 7 to TitleHolder::class.java, 8 to FaqHolder::class.java,
            9 to LogoHolder::class.java, 10 to ButtonsHolder::class.java, 11 to NewsHolder::class.java,
            12 to PromotionBlockHolder::class.java, 16 to AdHolder::class.java,
        )
        /**
         * Types that only ArticleAdapter binds; its check uses both maps together.
         */
        val ARTICLE_HOLDERS: Map<Int, Class<*>> = mapOf(
            13 to ArticleHeaderHolder::class.java, 14 to QuoteHolder::class.java,
            15 to GalleryHolder::class.java,
        )
    }
}
