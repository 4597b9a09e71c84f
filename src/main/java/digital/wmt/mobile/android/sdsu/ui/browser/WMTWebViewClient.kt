package digital.wmt.mobile.android.sdsu.ui.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.Window
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

class WMTWebViewClient(
    val onToggleProgressVisibility: (Boolean) -> Unit,
    val openPdfFromUrl: (Uri) -> Unit = {}
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onToggleProgressVisibility(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onToggleProgressVisibility(false)
    }



    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
            // Returning true keeps the WebView on its current page, and false lets it load the URL
            // itself. A null request or URL falls back to the default handling.
            return request?.url?.let {
                val uriAsString = request.url.toString()
                val isNetworkUrl = URLUtil.isNetworkUrl(request.url.toString())
                // it's a link or some kind of scheme like mailto, tel etc.
                if (isNetworkUrl) {
                    // Only the last path segment is checked, so a query after the file name does
                    // not hide the extension. For a path ending in docs/a.pdf followed by a query,
                    // the segment is a.pdf.
                    val isPdf = it.lastPathSegment?.endsWith(".pdf", ignoreCase = true) == true
                    if (isPdf) {
                        askToOpenPdfInSeparateScreen(view?.context, uriAsString)
                        return@let true // pause web view page navigation while showing pdf
                    } else {
                        return@let false
                    }
                } else {
                    // the application for this scheme might not be installed. In this case do nothing.
                    if (isAppInstalled(view?.context, it)) {
                        // Any scheme that is not http or https is handed to whichever app resolves
                        // it.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = it
                        view?.context?.startActivity(intent)
                    }
                    // pause web view navigation. If user opens native app -navigation will be paused in that WebView. If app is not installed-nothing happens anyway.
                    return@let true
                }
            } ?: super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * deprecated, but with some protocols shouldOverrideUrlLoading(view, request?) - doesn't receive it
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Makes the same decisions as the request overload, for URLs that reach only this
        // callback.
        return url?.let {
            try {
                val uri = Uri.parse(url)
                val isPdf = uri.lastPathSegment?.endsWith(".pdf", ignoreCase = true) ?: false
                val isNetworkUrl = URLUtil.isNetworkUrl(url)
                // it's a link or some kind of scheme like mailto, tel etc.
                if (isNetworkUrl) {
                    if (isPdf) {
                        askToOpenPdfInSeparateScreen(view?.context, url)
                        return@let true // pause web view page navigation while showing pdf
                    }
                    return@let false
                } else {
                    // the application for this scheme might not be installed. In this case do nothing.
                    if (isAppInstalled(view?.context, uri)) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = uri
                        view?.context?.startActivity(intent)
                    }
                    // pause web view navigation. If user opens native app -navigation will be paused in that WebView. If app is not installed-nothing happens anyway.

                    return@let true
                }
            } catch (_: Exception) {
                return@let true // pause webviewpage navigation
            }
        } ?: super.shouldOverrideUrlLoading(view, url)
    }


    private fun isAppInstalled(context: Context?, uri: Uri): Boolean {
        // Only an Activity context is checked. Any other context gives no PackageManager, so the
        // result is false and nothing is launched.
        val pm: PackageManager? = (context as? Activity)?.packageManager
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            pm?.let {
                intent.resolveActivity(pm) != null
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun askToOpenPdfInSeparateScreen(context: Context?, url: String) {
        // The dialog is shown only when the URL's last path segment ends in .pdf, as the callers
        // check, so a query after the file name still shows it, and the device runs API 24 or
        // higher. Otherwise nothing appears, and navigation stays held because the caller returned
        // true.
        if (Uri.parse(url).lastPathSegment?.endsWith(".pdf", true) == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (context != null) {
                try {
                    val uri = Uri.parse(url)
                    // Falls back to a fixed name when the URL has no path segment.
                    val fileName = uri.lastPathSegment ?: "default.pdf"
                    val alertDialog = AlertDialog.Builder(
                            context,
                            android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
                        )
                        .setTitle("Pdf")
                        .setMessage("This web page wants to open the following pdf file:" + "\n" + fileName)
                        .setNegativeButton("Cancel") { _, _ -> }
                        .setPositiveButton("Continue") { _, _ ->
                            openPdfFromUrl(uri)
                        }
                        .create()
                    // This must run before show(), because a window feature cannot be requested
                    // once the dialog's content is set.
                    alertDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                    alertDialog.show()
                } catch (e: Exception) {
                    // Errors from building or showing the dialog are logged and dropped.
                    e.printStackTrace()
                }
            }
        }
    }

}
