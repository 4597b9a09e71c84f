/*
 * Shows the settings screen: login, sign-up and logout buttons driven by the Firebase auth state,
 * a push-notification switch that subscribes to or leaves a topic, and a location switch that
 * drives geofence tracking. Turning location on runs a chain of steps: check fine location,
 * explain and request it, then do the same for background location, then register the geofences.
 * Dialog buttons feed into one permission launcher, and its callback picks the next step. The
 * geofence request loads in the background when the fragment attaches. It and the pending intent
 * are shared by the start and stop paths.
 */
package digital.wmt.mobile.android.sdsu.ui.settings

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.firebase.ui.auth.AuthUI
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.repo.ConfigRepository
import digital.wmt.mobile.android.sdsu.databinding.FragmentSettingsBinding
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsFragment : Fragment(), FirebaseAuth.AuthStateListener {

    /**
     * This scope is not tied to the fragment lifecycle, so work launched here can finish after the
     * view is gone.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private lateinit var binding: FragmentSettingsBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var prefs: PrefHelper

    private lateinit var geofencingClient: GeofencingClient
    private var geofencePendingIntent: PendingIntent? = null
    /**
     * Filled in later by the coroutine started in onAttach, so it can still be null if the user
     * flips the location switch right after the screen opens.
     */
    var geofenceRequest: GeofencingRequest? = null
    /**
     * Declared but never assigned in this class.
     */
    private var errorToast: Toast? = null

    /**
     * Creates the auth, preference and geofencing objects before onCreateView, which reads prefs
     * to set the switches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        firebaseAuth = FirebaseAuth.getInstance()
        prefs = PrefHelper(context)

        geofencingClient = LocationServices.getGeofencingClient(context)
        geofencePendingIntent = Utils.getGeofencePendingIntent(context)
        // Loads the geofence request off the main thread; nothing waits for it to finish.
        ioScope.launch {
            val repo = ConfigRepository(context)
            geofenceRequest = repo.getGeofenceRequest()
        }
    }

    override fun onResume() {
        super.onResume()
        // Firebase calls an auth state listener right after it is added, so the signed-in or
        // signed-out layout is set each time the screen resumes.
        firebaseAuth.addAuthStateListener(this)
        Analytics.screenOpened("Settings", "SettingsFragment", context)
    }

    override fun onPause() {
        // Removed in onPause to pair with onResume, so auth changes never touch the binding while
        // the fragment is paused.
        firebaseAuth.removeAuthStateListener(this)
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)

        binding.btnLogin.setOnClickListener {
            openLoginScreen()
        }

        binding.btnSignup.setOnClickListener {
            openSignUpScreen()
        }

        binding.btnLogout.setOnClickListener {
            signOut()
        }

        binding.btnTeams.setOnClickListener {
            openMyTeamsScreen()
        }

        // The switches are set from saved preferences before their listeners are attached. Click
        // listeners do not fire on programmatic isChecked changes, so later resets such as the one
        // in showDisabledPermissionsExplanation do not rerun these handlers.
        binding.swNotifications.isChecked = prefs.isNotificationsEnabled
        binding.swNotifications.setOnClickListener {
            // The switch has already toggled when the click listener runs, so isChecked is the new
            // value that gets saved.
            prefs.isNotificationsEnabled = binding.swNotifications.isChecked
            if (prefs.isNotificationsEnabled) {
                Utils.subscribeToChannel(prefs.pushMainTopic)
            } else {
                Utils.unsubscribeFromChannel(prefs.pushMainTopic)
            }
        }

        binding.swLocationNotif.isChecked = prefs.isLocationsEnabled
        binding.swLocationNotif.setOnClickListener {
            // The preference is saved as enabled before any permission is known. Denial paths
            // later set it back to false.
            val isEnabled = binding.swLocationNotif.isChecked
            prefs.isLocationsEnabled = isEnabled
            if (isEnabled) {
                onLocationsToggleOn()
            } else {
                onLocationsToggleOff()
            }
        }

        binding.btnTerms.setOnClickListener {
            openWebView("https://vendor.example/terms")
        }

        binding.btnPrivacy.setOnClickListener {
            openWebView("https://vendor.example/privacy-stadium-mobile-app")
        }

        // Registered in onCreateView, which runs before the fragment is started. Registration is
        // not allowed once it has started. The same launcher serves both the fine and the
        // background request.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            if (results.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Log.d("Geofences", "permissions have ACCESS_FINE_LOCATION")
                // The fine-location request never includes the background permission. A granted
                // result therefore moves on to the background step, e.g. fine granted, then the
                // background dialog, then a second launch.
                if (results[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                    requestBgLocationPermission()
                } else {
                    showDisabledPermissionsExplanation()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A background-only result lacks the fine key, so it lands in this branch. The
                // version check repeats the one in requestBgLocationPermission, the only place
                // that asks for this permission.
                if (results.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    Log.d("Geofences", "permissions have ACCESS_BACKGROUND_LOCATION")
                    if (results[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == true) {
                        onLocationPermissionsGranted()
                    } else {
                        showDisabledPermissionsExplanation()
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Only signs out. The auth listener then switches the layout to signed out.
     */
    private fun signOut() {
        context?.let {
            AuthUI.getInstance().signOut(it)
        }
    }

    private fun openWebView(link: String) {
        // Navigation is skipped when the fragment is detached, since findNavController would have
        // no host to use.
        if (isAdded) {
            val action = SettingsFragmentDirections.actionGlobalWebViewFragment(link)
            findNavController().navigate(action)
        }
    }

    private fun openMyTeamsScreen() {
        if (isAdded) {
            val action = SettingsFragmentDirections.actionSettingsFragmentToMyTeamsFragment()
            findNavController().navigate(action)
        }
    }

    private fun openLoginScreen() {
        if (isAdded) {
            val action = SettingsFragmentDirections.actionSettingsFragmentToLoginWhiteFragment()
            findNavController().navigate(action)
        }
    }

    private fun openSignUpScreen() {
        if (isAdded) {
            val action = SettingsFragmentDirections.actionSettingsFragmentToSignUpWhiteFragment()
            findNavController().navigate(action)
        }
    }

    /**
     * A signed-in user with no display name is passed as an empty string, which showSignedInUI
     * turns into the plain "Logged in" label.
     */
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        auth.currentUser?.let { user ->
            showSignedInUI(user.displayName ?: "")
            return
        }

        showSignedOutUI()
    }

    private fun showSignedInUI(username: String) {
        binding.btnLogin.visibility = View.GONE
        binding.dividerLogin.visibility = View.GONE
        binding.btnSignup.visibility = View.GONE
        binding.dividerSignup.visibility = View.GONE
        binding.tvUsername.visibility = View.VISIBLE
        binding.dividerUsername.visibility = View.VISIBLE
        binding.btnLogout.visibility = View.VISIBLE
        binding.dividerLogout.visibility = View.VISIBLE

        // Example: a display name "Sam" gives "Logged in as Sam", while a null or empty name gives
        // "Logged in".
        binding.tvUsername.text = if (username == "") "Logged in" else "Logged in as $username"
    }

    private fun showSignedOutUI() {
        binding.btnLogin.visibility = View.VISIBLE
        binding.dividerLogin.visibility = View.VISIBLE
        binding.btnSignup.visibility = View.VISIBLE
        binding.dividerSignup.visibility = View.VISIBLE
        binding.tvUsername.visibility = View.GONE
        binding.dividerUsername.visibility = View.GONE
        binding.btnLogout.visibility = View.GONE
        binding.dividerLogout.visibility = View.GONE
        // The text is cleared as well as hidden, so a later sign-in with no name does not keep an
        // old username.
        binding.tvUsername.text = ""
    }

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Goes to the first step still missing: fine location, then background location, then
     * tracking.
     */
    private fun onLocationsToggleOn() {
        if (hasFineLocationPermission()) {
            if (hasBgLocationPermission()) onLocationPermissionsGranted()
            else requestBgLocationPermission()
        } else {
            requestFineLocationPermission()
        }
    }

    private fun onLocationsToggleOff() {
        stopTrackingGeofences()
    }

    private fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasBgLocationPermission(): Boolean {
        // Below Android Q background location is not a separate permission, so this counts as
        // granted there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestFineLocationPermission() {
        val fineLocationRationalBuilder = AlertDialog.Builder(
            requireContext(),
            android.R.style.ThemeOverlay_Material_Dialog_Alert
        )
        // The message is the formatted description with the app name plus the first guide text.
        // The background dialog uses the second guide text instead.
        val accessDesc = getString(R.string.location_access_desc, getString(R.string.app_name))
        val msg = getString(R.string.location_access_guide1)
        fineLocationRationalBuilder.setTitle(getString(R.string.location_aware))
            .setMessage(accessDesc + msg)
            .setPositiveButton("OK") { _, _ ->
                val requiredPermissions = arrayListOf<String>()
                requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                // Only fine location is requested here. The launcher callback then asks for
                // background location in a separate step.
                requestPermissionLauncher.launch(requiredPermissions.toTypedArray())
            }.setNegativeButton("Cancel", { _, _ ->
                showDisabledPermissionsExplanation()
            })
        fineLocationRationalBuilder
            .create()
            .show()
    }

    private fun requestBgLocationPermission() {
        val requiredPermissions = arrayListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requiredPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        // The list is empty only below Q. In that case tracking starts at once without a dialog.
        if (requiredPermissions.isNotEmpty()) {
            val backgroundLocationRationalBuilder = AlertDialog.Builder(
                requireContext(),
                android.R.style.ThemeOverlay_Material_Dialog_Alert
            )
            val accessDesc = getString(R.string.location_access_desc, getString(R.string.app_name))
            val msg = getString(R.string.location_access_guide2)
            backgroundLocationRationalBuilder.setTitle(getString(R.string.location_aware))
                .setMessage(accessDesc + msg)
                .setPositiveButton("OK") { _, _ ->
                    requestPermissionLauncher.launch(requiredPermissions.toTypedArray())
                }.setNegativeButton("Cancel", { _, _ ->
                    showDisabledPermissionsExplanation()
                })
            backgroundLocationRationalBuilder
                .create()
                .show()
        } else {
            onLocationPermissionsGranted()
        }
    }

    private fun onLocationPermissionsGranted() {
        startTrackingGeofences()
    }

    /**
     * Cancel in any location dialog, or a denied permission, leads here. It turns the switch and
     * the saved flag off so they match the lack of access.
     */
    private fun showDisabledPermissionsExplanation() {
        try {
            Snackbar.make(
                binding.settingsRootView,
                getString(R.string.app_name) + "  needs location access to provide location-based features",
                Snackbar.LENGTH_LONG
            ).show()
            binding.swLocationNotif.isChecked = false
            prefs.isLocationsEnabled = false
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun startTrackingGeofences() {
        try {

            // Both permissions are checked again, because this can run from the launcher callback
            // after the user has changed settings.
            if (hasFineLocationPermission() && hasBgLocationPermission()) {
                // If the request has not loaded yet or there is no pending intent, nothing is
                // registered and no message is shown. The switch stays on.
                if (geofenceRequest != null && geofencePendingIntent != null) {
                    val geofenceTask =
                        geofencingClient.addGeofences(geofenceRequest!!, geofencePendingIntent!!)
                    geofenceTask.addOnSuccessListener {
                        Log.d("Geofences", "Started tracking geofences in settings")
                    }
                    geofenceTask.addOnFailureListener { error ->
                        Log.e("Geofences", "Failed to start tracking geofences in settings")
                        error.printStackTrace()
                        if (error is ApiException) {
                            // The code treats this status as device location being off. It resets
                            // the switch and flag and offers to open the system location settings.
                            if (error.statusCode == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
                                binding.swLocationNotif.isChecked = false
                                prefs.isLocationsEnabled = false
                                showEnableLocationForDevice()
                            }
                        }
                    }
                }
            } else {
                showDisabledPermissionsExplanation()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopTrackingGeofences() {
        // Unsubscribing from geo pushes runs on the IO scope even when the pending intent is null.
        // It needs a context, so it is skipped if the fragment is detached.
        context?.let {
            ioScope.launch {
                ConfigRepository(it).unsubscribeFromGeoPushes()
            }
        }
        if (geofencePendingIntent != null) {
            // Removing by pending intent drops every geofence registered with that intent,
            // matching the add call in startTrackingGeofences.
            val geofenceTask = geofencingClient.removeGeofences(geofencePendingIntent!!)
            geofenceTask.addOnSuccessListener {
                Log.d("Geofences", "Removed geofences in settings")
            }
            geofenceTask.addOnFailureListener { error ->
                Log.e("Geofences", "Failed to remove geofences in settings")
                error.printStackTrace()
            }
        }
    }

    /**
     * Reached only from the geofence failure listener. Cancel falls back to the permissions
     * message, which also keeps the switch off.
     */
    private fun showEnableLocationForDevice() {
        val locationSettingsDialogBuilder = AlertDialog.Builder(
            requireContext(),
            android.R.style.ThemeOverlay_Material_Dialog_Alert
        )
        locationSettingsDialogBuilder.setTitle(getString(R.string.location_aware))
            .setMessage("Location settings are disabled. Please enable it to use location-based features.")
            .setPositiveButton("Open Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Some devices may have no activity for this settings action. The failure is
                // logged and the dialog simply closes.
                try {
                    startActivity(intent)
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }.setNegativeButton("Cancel", { _, _ ->
                showDisabledPermissionsExplanation()
            })
        locationSettingsDialogBuilder.create().show()
    }
}
