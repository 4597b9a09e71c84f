/*
 * Shows a splash screen that loads a logo and a background image, then either reveals sign-in,
 * create-account and skip buttons or moves on to the next screen by itself. Three LiveData from
 * SplashViewModel drive it. logoUrl and splashUrl start Glide loads into ivLogo and ivSplash. Each
 * load's success or failure, or a null URL whose status is no longer LOADING, calls
 * setLoadingFinished. When loadingStatus then turns false, the first-launch and sign-in state
 * decides between buttons and navigation.
 */
package digital.wmt.mobile.android.sdsu.ui.splash

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.auth.FirebaseAuth
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.databinding.FragmentSplashBinding
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Status

/**
 * Fragment class showing Splash screen.
 *
 */
class SplashFragment : Fragment() {

    private lateinit var binding: FragmentSplashBinding
    /**
     * Both are set in onAttach, which runs before onCreateView, so the observers registered there
     * can read them safely.
     */
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var prefs: PrefHelper

    /**
     * Scoped to this fragment by viewModels(), so the instance and its LiveData survive
     * configuration changes while the views are recreated.
     */
    internal val vmSplash: SplashViewModel by viewModels()

    /**
     * Called when the fragment is attached to its parent activity
     *
     * @see Fragment.onAttach
     *
     * @param context The parent activity context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        prefs = PrefHelper(context)
        firebaseAuth = FirebaseAuth.getInstance()
    }

    /**
     * Called when fragment should create its view object hierarchy.
     *
     * @see Fragment.onCreateView
     * @see FragmentSplashBinding
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to. The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)

        binding.btnCreateAccount.setOnClickListener {
            // Guards against a click arriving when the fragment is not added, since
            // findNavController needs an attached fragment.
            if (isAdded) {
                val directions = SplashFragmentDirections.actionSplashFragmentToSignUpBlackFragment()
                findNavController().navigate(directions)
            }
        }

        binding.btnSignIn.setOnClickListener {
            if (isAdded) {
                val directions = SplashFragmentDirections.actionSplashFragmentToLoginBlackFragment()
                findNavController().navigate(directions)
            }
        }

        binding.btnSkip.setOnClickListener {
            openNextScreen()
        }

        // Starts with buttons hidden, so nothing is clickable until loadingStatus reports false
        // and the branch below chooses a path.
        showLoading()

        vmSplash.loadingStatus.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                // Buttons appear only on a first launch with no Firebase user. For example, a
                // first launch with a signed-in user still advances automatically, as does any
                // later launch.
                if (prefs.isFirstLaunch && firebaseAuth.currentUser == null) {
                    binding.loadingContainer.visibility = View.GONE
                    showButtons()
                } else {
                    // Waits 1000 ms on the main looper. The posted callback is not tied to the
                    // view lifecycle, which is why openNextScreen checks isAdded first.
                    Handler(Looper.getMainLooper()).postDelayed({
                        openNextScreen()
                    }, 1000)
                }
            } else {
                binding.loadingContainer.visibility = View.VISIBLE
            }
        }

        vmSplash.logoUrl.observe(viewLifecycleOwner) { response ->
            val isLoading = response.mStatus == Status.LOADING
            val url = response.mData
            Log.d("Splash", "logo url $url, is loading = $isLoading")
            // A non-null URL starts a load, and completion is reported from the listener callbacks
            // rather than here.
            if (url != null) {
                binding.ivLogo.visibility = View.VISIBLE
                // DATA keeps the original downloaded bytes in the disk cache, so a later launch
                // can decode the same URL without fetching it again.
                Glide
                    .with(binding.ivLogo)
                    .load(url)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.d("Splash", "logo -> onLoadFailed ${e?.message}, 1st res: $isFirstResource, is loading = ${vmSplash.isLogoLoading()}")
                            // Failure and success are handled alike, so a broken image still lets
                            // the splash finish. The call is skipped while the view model reports
                            // the logo as loading.
                            if (!vmSplash.isLogoLoading()) {
                                vmSplash.setLoadingFinished()
                            }
                            // Returning false lets Glide continue its default handling, putting
                            // the drawable or the error placeholder into the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.d("Splash", "logo -> onResourceReady, 1st res: $isFirstResource, is loading = ${vmSplash.isLogoLoading()}")
                            if (!vmSplash.isLogoLoading()) {
                                vmSplash.setLoadingFinished()
                            }
                            return false
                        }
                    })
                    .into(binding.ivLogo)
            } else {
                // With no URL the logo view is hidden. Once the status is no longer LOADING, this
                // image counts as done.
                binding.ivLogo.visibility = View.GONE
                if (!isLoading) {
                    vmSplash.setLoadingFinished()
                }
            }
        }

        vmSplash.splashUrl.observe(viewLifecycleOwner) { response ->
            val isLoading = response.mStatus == Status.LOADING
            val url = response.mData
            Log.d("Splash", "splash url $url, is loading = $isLoading")
            if (url != null) {
                Glide
                    .with(binding.ivSplash)
                    .load(url)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Same rule as the logo: setLoadingFinished fires on failure or
                            // success, but only while isSplashLoading() is false.
                            val loading = vmSplash.isSplashLoading()
                            Log.d("Splash", "splash -> onLoadFailed ${e?.message}, 1st res: $isFirstResource, is loading = $loading")
                            if (!loading) {
                                vmSplash.setLoadingFinished()
                            }
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            val loading = vmSplash.isSplashLoading()
                            Log.d("Splash", "splash -> onResourceReady, 1st res: $isFirstResource, is loading = $loading")
                            if (!loading) {
                                vmSplash.setLoadingFinished()
                            }
                            // False keeps Glide's default behaviour of setting the result on
                            // ivSplash.
                            return false
                        }
                    })
                    .into(binding.ivSplash)
            } else {
                // Unlike the logo, the splash view keeps its visibility when no URL arrives. Only
                // the finished signal is sent.
                if (!isLoading) {
                    vmSplash.setLoadingFinished()
                }
            }
        }

        return binding.root
    }

    /**
     * Called to open the next screen.
     *
     * Opens the Gameday screen when it's enabled and has a page,
     * otherwise the Home screen.
     */
    private fun openNextScreen() {
        if (isAdded) {
            // A gamedayPageId below 0 means no page. For example, gameday enabled with id -1 falls
            // back to the home branch.
            if (prefs.isGamedayEnabled && prefs.gamedayPageId > -1) {
                val args = bundleOf("pageId" to prefs.gamedayPageId)
                // popUpTo splashFragment with inclusive true removes the splash from the back
                // stack, so Back from the next screen does not return here.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, true)
                    .build()
                findNavController().navigate(R.id.gamedayFragment, args, navOptions)
            } else {
                // The home destination also receives its page through the "pageId" argument, here
                // taken from homePageId.
                val args = bundleOf("pageId" to prefs.homePageId)
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, true)
                    .build()
                findNavController().navigate(R.id.navigation, args, navOptions)
            }
        }
    }

    /**
     * Called to hide buttons UI options and show the loading indicator.
     */
    private fun showLoading() {
        binding.loadingContainer.visibility = View.VISIBLE
        binding.buttonsContainer.visibility = View.GONE
    }

    /**
     * Called to hide the loading indicator and show buttons UI options.
     */
    private fun showButtons() {
        binding.loadingContainer.visibility = View.GONE
        binding.buttonsContainer.visibility = View.VISIBLE
    }
}
