/*
 * Hosts the navigation graph and wires up advertising, navigation observers, back handling and a
 * privacy prompt. onCreate binds the layout by hand and picks an ad manager from a country or
 * language code. It then attaches observers to NavigationViewModel's screen and loading LiveData
 * and shows a non-cancelable privacy dialog while PrivacyViewModel reports no acceptance.
 * navigateToDestination resolves an action or destination id against the current back-stack node
 * and then resets the screen value to NONE. Back presses with fragment back-stack entries go
 * through AdViewModel.maybeShowAd, and a granted result for request code 431 stores a preference
 * flag and sets the screen from the current destination.
 */
package com.cysaza.laserforcattoyvr

import app.ads.AdMobManager
import app.ads.AdViewModel
import app.ads.YandexAdManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.fragment.app.FragmentContainerView
import androidx.core.content.ContextCompat
import databinding.ActivityMainBinding
import logging.AppLog
import mode.ApplyListener
import app.callbacks2.NavigationViewModel
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.support.ListenerAdapter
import observers.ScreenObserver
import i6.AppPreferences as Prefs
import privacy.BackClickListener
import privacy.PrivacyAcceptor
import privacy.PrivacyViewModel
import d.ViewBindings
import java.util.Locale

class MainActivity : AppCompatActivity() {

    /**
     * These view models are activity-scoped, so the same instances survive configuration changes
     * instead of being recreated with the activity.
     */
    private val privacyViewModel by viewModels<PrivacyViewModel>()
    val adsViewModel: AdViewModel by viewModels()

    lateinit var binding: ActivityMainBinding

    val modeViewModel: NavigationViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Bind the required child views; fails with the id of the first missing one
        binding = run {
            // missingId is advanced before each lookup, so a null lookup makes the exception below
            // name exactly that view; for example, a layout lacking btnBack ends with "Missing
            // required view with ID: <package>:id/btnBack".
            var missingId = R.id.ad_view_container
            val adViewContainer = ViewBindings.findChildViewById(view, R.id.ad_view_container) as FrameLayout?
            if (adViewContainer != null) {
                missingId = R.id.btnBack
                val btnBack = ViewBindings.findChildViewById(view, R.id.btnBack) as ImageView?
                if (btnBack != null) {
                    missingId = R.id.nav_host_fragment
                    if (ViewBindings.findChildViewById(view, R.id.nav_host_fragment) as FragmentContainerView? != null) {
                        // The cast is unchecked, so the inflated root must be a ConstraintLayout;
                        // it is passed as both the first and the last binding argument.
                        val root = view as ConstraintLayout
                        return@run ActivityMainBinding(root, adViewContainer, btnBack, root)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        setContentView(view)

        binding.adViewContainer.let { adViewContainer ->
            AppLog.log("AdvertisementViewModel initAdsNetwork")
            // Each later lookup runs only when the previous one threw or returned null, and any
            // non-null result ends the chain. The last two steps yield a language code rather than
            // a country code, so if both telephony lookups fail and the default locale's language
            // is "ru", the comparison below still picks YandexAdManager.
            var countryCode = try {
                val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                AppLog.log("detectNetworkCountry: " + tm.networkCountryIso)
                tm.networkCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: try {
                val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                AppLog.log("detectSIMCountry: " + tm.simCountryIso)
                tm.simCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: try {
                val language = Locale.getDefault().language
                AppLog.log("detectLocaleCountry: $language")
                language
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: Locale.ENGLISH.language

            // Only an exact lowercase "ru" selects YandexAdManager; every other value, including
            // the English fallback, gets AdMobManager.
            adsViewModel.adManager = if (countryCode == "ru") {
                YandexAdManager(this, adViewContainer)
            } else {
                AdMobManager(this, adViewContainer)
            }
        }

        // These observers are tied to this activity's lifecycle, so they receive updates only
        // while it is at least started and are removed when it is destroyed.
        modeViewModel.screen.observe(this, ScreenObserver(this, 4))
        modeViewModel.loading.observe(this, ListenerAdapter(this, 7))
        binding.btnBack.setOnClickListener(BackClickListener(this, 0))

        // The check runs on every onCreate, so the dialog reappears after each recreation until
        // acceptance is recorded. setCancelable(false) leaves the positive button as the only way
        // to close it.
        if (privacyViewModel.accepted.not()) {
            val controller = PrivacyAcceptor(this)
            val dialog = layoutInflater.inflate(R.layout.dialog_privacy, null)
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(getString(R.string.PrivacyPolicy_PolicyText))
                .setCancelable(false)
                .setView(dialog)
                .setPositiveButton(getString(R.string.PrivacyPolicy_Apply), ApplyListener(controller))
                .show()
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this, R.color.accent));
        }
    }

    /**
     * Navigates only when currentDestId is not already the current destination. actionId may name
     * an action on the current node or, when no such action exists there, a destination directly.
     */
    fun navigateToDestination(
        currentDestId: Int,
        actionId: Int,
        extraBundle: Bundle?
    ) {
        if (Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id != currentDestId) {
            var destinationId = actionId

            val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            // Actions are looked up on the last back-stack entry's destination, or on the graph
            // itself when the back stack is empty.
            val currentNode = (if (navController.backStack.isEmpty()) {
                navController.graph
            } else {
                navController.backStack.last().destination
            }) ?: throw IllegalStateException("no current navigation node")
            val currentDestination = currentNode.getAction(actionId)

            var args: Bundle? = null
            var navOptions: NavOptions? = null

            if (currentDestination != null) {
                navOptions = currentDestination.navOptions
                destinationId = currentDestination.destinationId
                // The action's default arguments are copied into a fresh Bundle, so merging the
                // caller's extras below leaves the action's own bundle unchanged.
                currentDestination.defaultArguments?.let { args = Bundle().apply { putAll(it) } }
            }

            // Extras are put after the defaults, so a key present in both takes the caller's
            // value; a default "level"=1 with an extra "level"=3 navigates with 3.
            if (extraBundle != null) {
                val merged = args ?: Bundle()
                merged.putAll(extraBundle)
                args = merged
            }

            val popUpTo = navOptions?.popUpTo ?: -1
            // A zero destination with a popUpTo target is a pop-only action: the back stack is
            // popped to popUpTo, inclusively if so configured, and nothing new is navigated to.
            if (destinationId == 0 && navOptions != null && popUpTo != -1) {
                navController.popBackStack(popUpTo, navOptions.isPopUpToInclusive)
            } else {
                // A zero id without a popUpTo, or an id missing from the graph, throws
                // IllegalArgumentException with a message built from resource names.
                require(destinationId != 0) {
                    "Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo"
                }
                val node = requireNotNull(navController.graph.findNode(destinationId)) {
                    val dest =
                        resources.getResourceName(destinationId)
                    if (currentDestination == null) {
                        "Navigation action/destination $dest cannot be found from the current destination $currentNode"
                    } else {
                        "Navigation destination $dest referenced from action " + resources.getResourceName(actionId) + " cannot be found from the current destination $currentNode"
                    }
                }
                navController.navigate(node.id, args, navOptions)
            }
        }
        // This reset runs even when navigation was skipped because the activity was already at
        // currentDestId.
        modeViewModel.screen.value = NavigationViewModel.Screen.NONE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With fragment back-stack entries, the default back handling is passed to maybeShowAd as
        // a callback and runs only when that callback is invoked; with none, the activity handles
        // back at once.
        if (supportFragmentManager.backStackEntryCount > 0) {
            adsViewModel.maybeShowAd(this) {
                @Suppress("DEPRECATION")
                super.onBackPressed()
            }
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // selectLaserFragment sets mode 0 and the LASER screen, selectGameFragment sets SCANNER,
        // and any other destination changes neither.
        val adjustMode: () -> Unit = {
            if (Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id == R.id.selectLaserFragment) {
                modeViewModel.mode = 0
                modeViewModel.screen.value = NavigationViewModel.Screen.LASER
            } else if (Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id == R.id.selectGameFragment) {
                modeViewModel.screen.value = NavigationViewModel.Screen.SCANNER
            }
        }
        when (requestCode) {
            431 -> {
                // A denial, or an empty result array as returned for a cancelled request, leaves
                // both the preference and the screen unchanged.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The KTX edit block commits with apply() by default, so this write happens
                    // asynchronously.
                    Prefs.preferences.edit { putBoolean("ShowAcceptCamera", true) }
                    adjustMode()
                }
                return
            }
        }
    }
}
