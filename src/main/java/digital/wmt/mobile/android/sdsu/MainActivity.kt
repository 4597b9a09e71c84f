/*
 * Hosts the app's navigation graph and changes the screen's chrome (toolbar, logo, bottom tabs and
 * a top inset spacer) to fit each destination. onCreate inflates the layout and gets the
 * NavController. It then sets up insets, the bottom bar, the toolbar and the destination listener.
 * Only a fresh launch that did not come from Recents has its intent replayed. The insets listener
 * saves the system bar sizes on MainViewModel, and the per-destination UI methods later read them
 * from there. Push extras, at launch or through onNewIntent, go to analytics, and their click
 * actions become navigation to a wmt-sdsu deep link.
 */
package digital.wmt.mobile.android.sdsu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.databinding.ActivityMainBinding
import digital.wmt.mobile.android.sdsu.ui.main.MainViewModel
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Utils

class MainActivity : AppCompatActivity() {
    private val vmMain by viewModels<MainViewModel>()
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var prefs: PrefHelper

    /**
     * Bottom bar destinations. They are also the top-level destinations of appBarConfig, so no up
     * arrow is drawn for them by default. On back, any tab other than home leads to home.
     */
    private val tabs = hashSetOf(
        R.id.homeFragment,
        R.id.QLinksFragment,
        R.id.eventsFragment,
        R.id.ticketsFragment,
        R.id.moreFragment
    )
    /**
     * Destinations with no toolbar, no tabs and no top spacer.
     */
    private val fullscreens = hashSetOf(R.id.splashFragment)
    /**
     * Destinations that keep the toolbar and logo but hide the tabs and the top spacer.
     */
    private val onlyToolbar = hashSetOf(R.id.gamedayFragment)
    private val startAuthScreens = hashSetOf(
        R.id.loginBlackFragment,
        R.id.signUpBlackFragment,
        R.id.resetPwdBlackFragment
    )

    /**
     * Marks every tab as top-level and sets no drawer. The fallback listener returns false, so an
     * up press with nowhere to go counts as unhandled.
     */
    private val appBarConfig = AppBarConfiguration.Builder(tabs)
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prefs = PrefHelper(this)

        // Draws edge to edge, so the app makes its own room for the system bars: the topInset view
        // and the bottom bar padding are sized in setupInsets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if nav_host_fragment is not a NavHostFragment. navController must be set
        // before the setup calls below, since each one uses it.
        val navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        setupInsets()
        setupBottomBar()
        setupToolbar()
        setupNavigation()

        // A launch from Recents carries the intent that first started the task, and a recreated
        // activity (rotation) still holds its first intent, so replaying either would repeat the
        // push analytics and the deep-link navigation.
        if (savedInstanceState == null && !wasLaunchedFromRecents()) {
            handleIntent(intent)
        }
    }

    private fun setupInsets() {
        // Runs on each inset dispatch, so rotation or a change of gesture bar resizes both bars.
        // Returning CONSUMED stops child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            vmMain.topInset = insets.top
            vmMain.bottomInset = insets.bottom

            setupTabsInsets()

            // Before the graph has a destination this step is skipped, and the spacer waits for
            // the destination listener to size it.
            navController.currentDestination?.id?.let { destId ->
                if (fullscreens.contains(destId)) {
                    hideTopInset()
                } else {
                    showTopInset()
                }
            }

            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setupTabsInsets() {
        // Worked example: if dpToPx(72) returns 216, dpToPx(8) returns 24 and the bottom inset is
        // 63, the bar is 279 tall with bottom padding 12 + 63 = 75.
        val barHeight = Utils.dpToPx(72) + vmMain.bottomInset
        val padding8 = Utils.dpToPx(8)

        binding.bottomNavigation.apply {
            (layoutParams as LinearLayout.LayoutParams).apply {
                height = barHeight
                layoutParams = this
            }
            setPadding(padding8, padding8, padding8, padding8 / 2 + vmMain.bottomInset)
        }
    }

    /**
     * Sizes the spacer to the status bar height that the insets listener last saved.
     */
    private fun showTopInset() {
        binding.topInset.apply {
            (layoutParams as LinearLayout.LayoutParams).apply {
                height = vmMain.topInset
                layoutParams = this
            }
        }
    }

    private fun hideTopInset() {
        binding.topInset.apply {
            (layoutParams as LinearLayout.LayoutParams).apply {
                height = 0
                layoutParams = this
            }
        }
    }

    private fun setupBottomBar() {
        binding.bottomNavigation.setupWithNavController(navController)
        // On reselecting a tab while a nested screen under it is shown, this returns to the tab's
        // root. It first pops back to that destination; if the destination is not on the back
        // stack, it navigates there instead. Any exception is printed and the tap is ignored.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) {
                try {
                    val popBack = navController.popBackStack(item.itemId, false)
                    if (!popBack) {
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(item.itemId, false)
                            .build()
                        navController.navigate(item.itemId, null, navOptions)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setupWithNavController(navController, appBarConfig)

        // Replaces the up handling set by setupWithNavController. On a tab, up acts only when the
        // previous entry is gameday, which is the one case where showTabsUI shows an arrow. Other
        // screens navigate up as usual.
        binding.toolbar.setNavigationOnClickListener {
            val currDestId = navController.currentDestination?.id ?: -1
            if (tabs.contains(currDestId)) {
                val prevDestId = navController.previousBackStackEntry?.destination?.id
                if (prevDestId != null && prevDestId == R.id.gamedayFragment) {
                    navController.navigateUp()
                }
            } else {
                navController.navigateUp()
            }
        }

        // Tied to the activity's lifecycle, the logo reloads on each emission. A null URL shows
        // the bundled horiz_logo.
        vmMain.smallLogoUrl.observe(this) {
            Glide.with(binding.ivToolbarLogo)
                .load(it)
                .fallback(R.drawable.horiz_logo)
                .into(binding.ivToolbarLogo)
        }
    }

    private fun setupNavigation() {
        // Sets are checked in this order: tabs, fullscreens, onlyToolbar, start auth, then
        // everything else. A destination in two sets gets the first match.
        navController.addOnDestinationChangedListener { _, dest, args ->
            val currTitle = args?.getString("title", null)

            if (tabs.contains(dest.id)) {
                showTabsUI(dest.id)
            } else if (fullscreens.contains(dest.id)) {
                showFullscreenUI()
            } else if (onlyToolbar.contains(dest.id)) {
                showFullscreenUI(true)
            } else if (startAuthScreens.contains(dest.id)) {
                showStartAuthUI()
            } else {
                showNestedUI()
            }
        }
    }

    /**
     * Full chrome with the bottom bar resized. Home gets a back arrow only when it was opened from
     * gameday, to match the toolbar handler and onBackPressed.
     */
    private fun showTabsUI(destId: Int) {
        binding.toolbar.visibility = View.VISIBLE
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.ivToolbarLogo.visibility = View.VISIBLE
        supportActionBar?.setDisplayShowTitleEnabled(false)

        showTopInset()
        setupTabsInsets()

        // False asks for light navigation bar icons, meant for a dark background.
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightNavigationBars = false

        val isBackFromGameday =
            navController.previousBackStackEntry?.destination?.id == R.id.gamedayFragment
        if (destId == R.id.homeFragment && isBackFromGameday) {
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        } else {
            supportActionBar?.setDisplayShowHomeEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setHomeAsUpIndicator(null)
        }
    }

    /**
     * With the default false (splash), all chrome and the spacer are hidden. With true (gameday),
     * the toolbar and logo stay visible and the navigation bar uses dark icons.
     */
    private fun showFullscreenUI(showToolbar: Boolean = false) {
        binding.toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
        binding.bottomNavigation.visibility = View.GONE
        binding.ivToolbarLogo.visibility = if (showToolbar) View.VISIBLE else View.GONE
        supportActionBar?.setDisplayShowTitleEnabled(false)

        hideTopInset()

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightNavigationBars = showToolbar

        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(null)
    }

    /**
     * Toolbar with a back arrow but no logo, tabs or logo area; the spacer keeps content below the
     * status bar.
     */
    private fun showStartAuthUI() {
        binding.toolbar.visibility = View.VISIBLE
        binding.bottomNavigation.visibility = View.GONE
        binding.ivToolbarLogo.visibility = View.GONE
        supportActionBar?.setDisplayShowTitleEnabled(false)

        showTopInset()

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightNavigationBars = false

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
    }

    /**
     * All chrome shows with a back arrow. Unlike showTabsUI, this does not recompute the bottom
     * bar size and relies on the last call to setupTabsInsets.
     */
    private fun showNestedUI() {
        binding.toolbar.visibility = View.VISIBLE
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.ivToolbarLogo.visibility = View.VISIBLE
        supportActionBar?.setDisplayShowTitleEnabled(false)

        showTopInset()

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightNavigationBars = false

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
    }

    override fun onBackPressed() {
        // A missing destination maps to -1, which matches no case, so the default back handling
        // runs.
        val destId = navController.currentDestination?.id ?: -1

        when {
            // Home, splash and gameday close the activity. The one exception is home opened from
            // gameday, where back returns to gameday.
            listOf(R.id.homeFragment, R.id.splashFragment, R.id.gamedayFragment).contains(destId) -> {
                when (destId) {
                    R.id.homeFragment -> {
                        val isBackFromGameday =
                            navController.previousBackStackEntry?.destination?.id == R.id.gamedayFragment
                        if (isBackFromGameday) {
                            super.onBackPressed()
                        } else {
                            finish()
                        }
                    }

                    else -> finish()
                }
            }

            // For other tabs, this pops back to home if it is on the stack. Otherwise it opens
            // home with the stored home page id as pageId.
            tabs.contains(destId) -> {
                val popBack = navController.popBackStack(R.id.homeFragment, false)
                if (!popBack) {
                    val args = bundleOf("pageId" to prefs.homePageId)
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.homeFragment, false)
                        .build()
                    navController.navigate(R.id.homeFragment, args, navOptions)
                }
            }

            else -> super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * True only when the Recents flag bit is set in the intent that launched the activity.
     */
    private fun wasLaunchedFromRecents(): Boolean =
        intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

    private fun handleIntent(newIntent: Intent?) {
        // Called for every handled intent, including one with no extras, in which case null is
        // passed.
        vmMain.sendPushAnalytics(newIntent?.extras)

        newIntent?.extras?.let { extra ->
            try {
                for (key in extra.keySet()) {
                    try {
                        // Each extra is logged under the FCM tag. A failure while reading one key
                        // is printed, and the loop moves on.
                        Log.d("FCM", "$key -> ${extra.get(key)}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A missing value falls back to the empty string. No navigation happens unless
                // both the action and its value are non-empty.
                val clickAction = extra.getString("click_action", "")
                val clickActionValue = extra.getString("click_action_value", "")
                if (clickAction != "" && clickActionValue != "") {
                    // The action is matched without regard to case. A link that already uses the
                    // wmt-sdsu scheme is navigated to directly; any other link is wrapped.
                    if (clickAction.equals("open_deeplink", ignoreCase = true)) {
                        val deepLink = Uri.parse(clickActionValue)
                        if (deepLink.scheme?.equals(
                                "wmt-sdsu",
                                ignoreCase = true
                            ) == true
                        ) {
                            // Throws if the graph has no matching deep link. The outer catch
                            // prints the error and nothing is navigated.
                            navController.navigate(deepLink)
                        } else {
                            // Links outside the app scheme are opened through the in-app URL screen,
                            // encoded so that their own query and fragment stay in the url parameter.
                            val newDeepLink =
                                Uri.parse("wmt-sdsu://open-url?url=${Uri.encode(deepLink.toString())}")
                            navController.navigate(newDeepLink)
                        }
                    } else if (clickAction.equals("open_url", ignoreCase = true)) {
                        // Handled the same way as open_deeplink: app-scheme links go straight to
                        // the graph, and any other link is wrapped for the open-url screen.
                        val urlLink = Uri.parse(clickActionValue)
                        if (urlLink.scheme?.equals("wmt-sdsu", ignoreCase = true) == true) {
                            navController.navigate(urlLink)
                        } else {
                            val newDeepLink =
                                Uri.parse("wmt-sdsu://open-url?url=${Uri.encode(urlLink.toString())}")
                            navController.navigate(newDeepLink)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val TAG = "MainActivity"
    }
}
