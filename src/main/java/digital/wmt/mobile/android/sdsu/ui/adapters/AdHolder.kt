/*
 * Shows a banner ad in a WebView inside a list row. The ad URL is read once from stored
 * preferences when the holder is built, and each bind of an AdBannerBlock loads that URL. Links
 * opened inside the page never navigate the WebView; they are passed to the onUrlClick callback
 * instead.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import digital.wmt.mobile.android.sdsu.data.model.AdBannerBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemBannerAdBinding
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class AdHolder(private val binding: ItemBannerAdBinding, private val onUrlClick: (url: String) -> Unit) :
    WMTHolder<PageBlock>(binding) {

    private val webChromeClient = WebChromeClient()

    private val webViewClient = @Suppress("OVERRIDE_DEPRECATION") object : WebViewClient() {

        // Returning true stops the WebView from loading the request itself, so the ad stays in
        // place while the callback handles the link.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.let { onUrlClick(it.toString()) }
            return true
        }

        // Older Android versions call this String overload instead of the request-based one, so
        // both overloads route links the same way.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let { onUrlClick(it) }
            return true
        }
    }

    private var adsUrl: String? = null

    init {
        adsUrl = PrefHelper(binding.root.context).bannerAdsUrl
        binding.adView.settings.javaScriptEnabled = true
        binding.adView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.adView.settings.loadWithOverviewMode = true
        binding.adView.settings.useWideViewPort = true
        binding.adView.webChromeClient = webChromeClient
        binding.adView.webViewClient = webViewClient
        // Together with wide viewport and overview mode, this makes the page zoom out to fit the
        // width of the view.
        binding.adView.setInitialScale(1)
    }

    override fun bind(item: PageBlock) {
        // For other block types, or when no URL is stored, the call does nothing, so the WebView
        // keeps whatever page it last loaded.
        if (item is AdBannerBlock && adsUrl != null)
            binding.adView.loadUrl(adsUrl!!)
    }

}
