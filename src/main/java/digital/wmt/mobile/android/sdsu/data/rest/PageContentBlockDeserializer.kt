/*
 * Turns each page content block JSON element into the concrete block subclass named by its
 * component field. A private Gson built with WMTAdapterFactory first reads the element as the base
 * PageContentBlockGson to learn the component, then reads the same element again as the matching
 * subclass. The caller gets back either that subclass or the base object from the first pass.
 */
package digital.wmt.mobile.android.sdsu.data.rest

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import digital.wmt.mobile.android.sdsu.data.rest.gson.AdBannerBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.ButtonsBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.FaqBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.FeaturedEventsBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.GalleryBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.HostsBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.ImageBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.LogoBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.NewsBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.ParagraphBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PresentedByBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PromotionBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.QuoteBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TenantsBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TilesBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TitleBlockGson
import java.lang.reflect.Type

class PageContentBlockDeserializer : JsonDeserializer<PageContentBlockGson> {

    /**
     * Separate instance that does not have this deserializer registered, so the fromJson calls
     * below never recurse back into deserialize; lenient parsing and the empty-to-null factory
     * apply to every block type.
     */
    private val gson = GsonBuilder().setLenient().registerTypeAdapterFactory(WMTAdapterFactory()).create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PageContentBlockGson {
        // The first pass reads only the shared base fields, which is enough to know which
        // component this block is.
        var pageBlock = gson.fromJson(json, PageContentBlockGson::class.java)
        // A missing component skips the dispatch and leaves the base-class object as the result.
        pageBlock.component?.let {
            // Each branch re-parses the whole element as a subtype, so the base fields are read
            // again and the subtype fields are added. For example, a block whose component equals
            // TypeFaq comes back as FaqBlockGson, while a component matching no constant keeps the
            // object from the first pass.
            pageBlock = when (it) {
                PageContentBlockGson.TypePostQuote -> gson.fromJson(json, QuoteBlockGson::class.java)
                PageContentBlockGson.TypeFaq -> gson.fromJson(json, FaqBlockGson::class.java)
                PageContentBlockGson.TypePromotion -> gson.fromJson(json, PromotionBlockGson::class.java)
                PageContentBlockGson.TypeTitle -> gson.fromJson(json, TitleBlockGson::class.java)
                PageContentBlockGson.TypeImage -> gson.fromJson(json, ImageBlockGson::class.java)
                PageContentBlockGson.TypeLogo -> gson.fromJson(json, LogoBlockGson::class.java)
                PageContentBlockGson.TypeParagraph -> gson.fromJson(json, ParagraphBlockGson::class.java)
                PageContentBlockGson.TypeButtons -> gson.fromJson(json, ButtonsBlockGson::class.java)
                PageContentBlockGson.TypeGallery -> gson.fromJson(json, GalleryBlockGson::class.java)
                PageContentBlockGson.TypeFeaturedEvents -> gson.fromJson(json, FeaturedEventsBlockGson::class.java)
                PageContentBlockGson.TypeHosts -> gson.fromJson(json, HostsBlockGson::class.java)
                PageContentBlockGson.TypeTiles -> gson.fromJson(json, TilesBlockGson::class.java)
                PageContentBlockGson.TypeAdBanner -> gson.fromJson(json, AdBannerBlockGson::class.java)
                PageContentBlockGson.TypePresentedBy -> gson.fromJson(json, PresentedByBlockGson::class.java)
                PageContentBlockGson.TypeTenants -> gson.fromJson(json, TenantsBlockGson::class.java)
                PageContentBlockGson.TypeNews -> gson.fromJson(json, NewsBlockGson::class.java)
                else -> pageBlock
            }
        }
        return pageBlock
    }

}
