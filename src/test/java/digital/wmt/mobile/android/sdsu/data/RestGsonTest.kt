/*
 * Builds a Gson the way the REST client does and reads a page from JSON through it. The test
 * checks that PageContentBlockDeserializer picks the block class from each block's component and
 * keeps unknown components as the base PageContentBlockGson. It also checks that WMTAdapterFactory
 * turns an empty JSON object into null.
 */
package digital.wmt.mobile.android.sdsu.data

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import digital.wmt.mobile.android.sdsu.data.rest.PageContentBlockDeserializer
import digital.wmt.mobile.android.sdsu.data.rest.WMTAdapterFactory
import digital.wmt.mobile.android.sdsu.data.rest.gson.DataWrapper
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TitleBlockGson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The block deserializer and the empty-value factory, as the REST client registers them. */
class RestGsonTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(PageContentBlockGson::class.java, PageContentBlockDeserializer())
        .registerTypeAdapterFactory(WMTAdapterFactory())
        .create()

    @Test
    fun unknownComponentStaysBaseBlockAndEmptyObjectReadsNull() {
        // The JSON has an empty featured_image, a ContentVideoBlock with no data, and a
        // ContentTitleBlock with an empty data object.
        val page = gson.fromJson<DataWrapper<PageGson>>(
            """{"data": {"id": 7, "featured_image": {}, "content_blocks": [
                {"id": 1, "component": "ContentVideoBlock"},
                {"id": 2, "component": "ContentTitleBlock", "data": {}}]}}""",
            object : TypeToken<DataWrapper<PageGson>>() {}.type
        ).data!!

        val blocks = page.content_blocks!!
        // javaClass is compared exactly, so a subclass would fail here; the unknown component
        // stays the base class.
        assertEquals(PageContentBlockGson::class.java, blocks[0].javaClass)
        // The base block's type still carries the component name it was read with.
        assertEquals("ContentVideoBlock", blocks[0].getPageBlock(0).type)
        // An empty data object still selects the title block's class.
        assertEquals(TitleBlockGson::class.java, blocks[1].javaClass)
        // The empty featured_image object reads as null.
        assertNull(page.featured_image)

        // An empty data object becomes a null page rather than a page with every field unset.
        assertNull(gson.fromJson<DataWrapper<PageGson>>("""{"data": {}}""", object : TypeToken<DataWrapper<PageGson>>() {}.type).data)
    }
}
