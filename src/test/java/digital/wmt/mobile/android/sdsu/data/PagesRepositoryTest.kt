package digital.wmt.mobile.android.sdsu.data

import digital.wmt.mobile.android.sdsu.data.repo.PagesRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pages and posts from the stand-in server, through WMTRestClient and its deserializer. */
@RunWith(RobolectricTestRunner::class)
class PagesRepositoryTest {

    private val repo = PagesRepository(RuntimeEnvironment.getApplication())

    @Test
    fun pageAndPostKeepTheirBlocksInOrderAndUnknownPageIsNull() = runBlocking {
        // Page 3 has a featured image, so its header comes first; its last block is a kind the
        // app does not know, kept as a plain block.
        val page = repo.getPage(3)!!
        val blocks = page.blocks!!
        assertEquals("All Blocks", page.title)
        assertEquals("ContentArticleHeader", blocks.first().type)
        assertEquals((1012L..1028L).toList(), blocks.drop(1).map { it.id })
        assertEquals(blocks.indices.toList(), blocks.map { it.sort })
        assertEquals("ContentVideoBlock", blocks.last().type)

        val post = repo.getPost(102)!!
        assertEquals(
            listOf("ContentArticleHeader", "ContentParagraphBlock", "ContentImageBlock", "ContentButtonsBlock"),
            post.blocks!!.map { it.type }
        )

        assertNull(repo.getPage(999))
        assertNull(repo.getPost(999))
    }
}
