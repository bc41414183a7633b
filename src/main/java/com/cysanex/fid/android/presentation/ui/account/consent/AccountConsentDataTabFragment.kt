/*
 * Shows the personal-data consent tab: the terms link opens a PDF, the privacy link hands off to
 * the privacy view model, and a location row mirrors the fine-location permission held in
 * AccountDataViewModel state. onViewCreated collects the view model's uiState and rebinds the
 * location row and action listener on every emission. onResume reads the current permission and
 * sends a granted or denied intent to the view model. The action button either requests the
 * permission or, once it is granted or was already requested, opens the system settings page for
 * this app.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.account3.AccountAnalytics
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.openPdf
import com.cysanex.fid.android.app.extensions.startActivityWithUri
import com.cysanex.fid.android.databinding.FragmentAccountDataBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountDataViewModel
import com.cysanex.fid.android.presentation.viewmodels.privacy.PrivacyViewModel
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.DimensionUtils
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountConsentDataTabFragment :
    AccountConsentDataTabBaseFragment<FragmentAccountDataBinding>(FragmentAccountDataBinding::inflate) {


    @Inject
    lateinit var environment: AppEnvironment
    @Inject
    lateinit var tracker: AccountAnalytics

    private val privacyViewModel: PrivacyViewModel by viewModels()

    /**
     * Both view models are scoped to this fragment by viewModels(), so each keeps its state across
     * configuration changes but not beyond the fragment.
     */
    val accountDataViewModel: AccountDataViewModel by viewModels()

    private fun initListener() = with(binding) {
        firstText.setOnClickListener { onTermsClick(it) }
        fourthText.setOnClickListener { onPrivacyClick(it) }
    }
    private fun onTermsClick(view: View?) {
        activity?.let {
            // Connectivity is checked first, so an offline tap gets the no-internet message rather
            // than the generic error that the openPdf block shows.
            if (DimensionUtils.isConnected(it)) {
                openPdf("https://static.retailer.example/docs/card-terms.pdf") {
                    showNotification(
                        variant = NotificationComponent.Variant.ERROR,
                        title = getString(R.string.general_error_message)
                    )
                }
            } else {
                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    title = getString(R.string.no_internet_connection)
                )
            }
        }
    }
    private fun onPrivacyClick(view: View?) {
        privacyViewModel.openPrivacyPolicy(requireActivity())
    }
    fun bindState(state: AccountDataViewModel.AccountDataState) = with(binding) {
        updateLocationStatus(state.locationPermissionStatus)
        // The listener is replaced on every state emission, so a tap always acts on the latest
        // state instead of a stale captured copy.
        secondText.setOnClickListener { onActionButtonClick(state, it) }

    }
    private fun onActionButtonClick(state: AccountDataViewModel.AccountDataState, view: View?) {
        handleLocationAction(state)

    }
    fun updateLocationStatus(status: AccountDataViewModel.LocationPermissionStatus) {

        // GRANTED and DENIED both show the row but with different labels, while UNKNOWN hides it
        // entirely.
        when (status) {
            AccountDataViewModel.LocationPermissionStatus.GRANTED -> {
                binding.thirdText.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.user_profile_label_terms_condition5)
                }
            }
            AccountDataViewModel.LocationPermissionStatus.DENIED -> {
                binding.thirdText.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.user_profile_label_terms_condition4)
                }
            }
            AccountDataViewModel.LocationPermissionStatus.UNKNOWN -> {
                binding.thirdText.visibility = View.GONE
            }

            else -> {}
        }
    }
    override fun onResume() {
        super.onResume()
        // checkSelfPermission yields PERMISSION_GRANTED or PERMISSION_DENIED. Because this runs on
        // every resume, the row refreshes after the user returns from the permission dialog or
        // from the settings page.
        val permission = ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION)
        handlePermissionResult(permission)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection runs in the view lifecycle scope, so it stops when the view is destroyed
        // and bindState never touches a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            accountDataViewModel.uiState
                .map { bindState(it) }
                .launchIn(this)
        }
        initListener()
        tracker.trackPersonalDataView()
    }

    // Opens the app settings once the permission was granted or already asked for, otherwise asks for it
    fun handleLocationAction(state: AccountDataViewModel.AccountDataState) {
        if (state.locationPermissionStatus == AccountDataViewModel.LocationPermissionStatus.GRANTED || state.isPermissionRequested) {
            // A "package" URI naming this app makes the settings action open this app's details
            // page. There the user can change a permission that the dialog can no longer ask for.
            val intent = Uri.fromParts("package", requireActivity().packageName, null)
            requireActivity().startActivityWithUri(intent, ACTION_APPLICATION_DETAILS_SETTINGS)
        } else {
            // Request code 1 is not checked anywhere in this class. The resulting permission state
            // is picked up by the check in onResume.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(ACCESS_FINE_LOCATION),
                1
            )
            // The view model is told a request was made. The state's isPermissionRequested flag is
            // what sends a later tap to settings instead of asking again.
            accountDataViewModel.sendIntent(AccountDataViewModel.AccountDataIntent.RequestLocationPermission)
        }
    }

    fun handlePermissionResult(i: Int) {
        // Any value other than granted or denied maps to null, and then no intent is sent.
        val intentToSend = when (i) {
            PackageManager.PERMISSION_GRANTED -> AccountDataViewModel.AccountDataIntent.PermissionGranted
            PackageManager.PERMISSION_DENIED -> AccountDataViewModel.AccountDataIntent.PermissionDenied
            else -> null
        }
        intentToSend?.let { accountDataViewModel.sendIntent(it) }
    }

    /**
     * The tab title is a string resource id; toInt on an Int returns the same value.
     */
    override fun tabTitleId(): Int = R.string.personal_data.toInt()
}
