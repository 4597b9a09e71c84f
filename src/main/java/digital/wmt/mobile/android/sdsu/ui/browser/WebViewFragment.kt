/*
 * Shows the page named by the "link" argument in a WebView, with a progress bar driven by both
 * client callbacks, and logs an analytics screen event whenever the page title changes. When the
 * web view client's PDF prompt is confirmed, openPdf downloads the file on an IO coroutine into
 * the app's files directory under one fixed name. It then switches to the main dispatcher and
 * hands that file to an external viewer through a FileProvider content URI. Both steps rely on the
 * same file name, so each download replaces the previous one.
 */
package digital.wmt.mobile.android.sdsu.ui.browser

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.databinding.FragmentWebviewBinding
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.Utils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebviewBinding
    private var analyticsTitle: String? = null
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Brings the viewer launch and the error toast back onto the main thread after the download.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        Utils.setupDefaultWebViewSettings(binding.webView, context)
        // The bar is shown when a page starts loading and hidden when it finishes.
        binding.webView.webViewClient = WMTWebViewClient(
            onToggleProgressVisibility = { isVisible ->
                binding.progress.visibility = if (isVisible) View.VISIBLE else View.GONE
            },
            openPdfFromUrl = { uri ->
                openPdf(uri)
            })

        binding.webView.webChromeClient = WMTChromeClient(
            onProgressChanged = { progress ->
                binding.progress.progress = progress
                if (progress == 100) {
                    // Hides the bar as soon as progress reports 100, in addition to the hide on
                    // page finish.
                    binding.progress.visibility = View.GONE
                }
            },
            onReceivedTitle = { title ->
                if (analyticsTitle != title) {
                    Analytics.screenOpened(title, WebViewFragment::class.java.simpleName, context)
                    analyticsTitle = title
                }
            }

        )
        // Without a "link" argument nothing is loaded and the web view stays blank.
        arguments?.getString("link", null)?.let { url ->
            binding.webView.loadUrl(url)
        }

        return binding.root
    }

    private fun openPdf(uri: Uri) {
        ioScope.launch {
            var success = false
            try {
                val url = URL(uri.toString())
                val connection = url.openConnection()
                connection.connect()
                val inputStream = BufferedInputStream(connection.getInputStream())
                val file = File(activity?.filesDir, "tmp_pdf.pdf")
                val outputStream = FileOutputStream(file)

                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                val data = ByteArray(1024)
                var count = inputStream.read(data)
                while (count != -1) {
                    outputStream.write(data, 0, count)
                    count = inputStream.read(data)
                }

                outputStream.flush()
                outputStream.close()
                inputStream.close()
                // Set only after both streams are closed; any exception before this leaves it
                // false, and no viewer is opened.
                success = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (success) {
                uiScope.launch {

                    context?.let {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            val file = File(activity?.filesDir, "tmp_pdf.pdf")
                            // The authority string must match a FileProvider declared by the app,
                            // and the last argument is the display name given to the shared file.
                            val pdfUri = FileProvider.getUriForFile(
                                it,
                                getString(R.string.file_provider_auth),
                                file,
                                "Pdf Viewer"
                            )
                            intent.setDataAndType(pdfUri, "application/pdf")
                            // Lets the receiving viewer read the content URI without holding
                            // storage permission itself.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                            startActivity(intent)
                        } catch (e: Exception) {
                            // Reached when no installed app handles application/pdf or the
                            // FileProvider lookup fails.
                            e.printStackTrace()
                            Toast.makeText(
                                it,
                                "Cannot find any application to open a pdf file",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

        }
    }

}
