/*
 * Forwards the WebView's load progress and page title to the two callbacks given at construction,
 * so the host screen can react without subclassing.
 */
package digital.wmt.mobile.android.sdsu.ui.browser

import android.webkit.WebChromeClient
import android.webkit.WebView

class WMTChromeClient(
    val onProgressChanged: (Int) -> Unit,
    val onReceivedTitle: (String) -> Unit,

    ) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        onProgressChanged.invoke(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        onReceivedTitle.invoke(title)
    }


}
