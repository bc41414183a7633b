/*
 * Shows the first step of creating or activating a loyalty card as a Compose form, loads the
 * user's address when the view is created, and validates the address when the form is submitted.
 * The navigation args choose the title and the analytics screen event. The fragment also drives
 * the toolbar, tabs and step bar of the enclosing CreateSecretCodeFragment. Each submit stores the
 * input, starts validation, then collects the view model's result to open address verification,
 * move to the next step, or show an error. Two job fields keep the previous submit's work so that
 * a new submit cancels it.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.FidTheme
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyMembershipConsentModel
import com.cysanex.fid.android.loyalty.core.type.ValidUserAddressResult
import com.cysanex.fid.android.loyalty.presentation.viewmodels.create.InitLoyaltyCardViewModel
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.widget.StepBarView
import injection.FragmentEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import com.cysanex.fid.android.shared.navigation.Navigator

@FragmentEntryPoint
class CreateLoyaltyCardStepOneFragment : BaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), so address and validation state last as long as
     * this fragment instance.
     */
    val viewModel: InitLoyaltyCardViewModel by viewModels()
    /**
     * isActivateCardFlow picks the title and analytics event and, with cardNumber, is forwarded to
     * the next step.
     */
    private val args: CreateLoyaltyCardArgs by navArgs()

    @Inject
    lateinit var navigator: Navigator

    /**
     * Runs validateUserInputAction in the fragment's lifecycleScope for the latest submit.
     */
    private var validateActionJob: Job? = null
    /**
     * The coroutine that is collecting results for the latest submit.
     */
    private var validationCollectJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The block runs once the view lifecycle reaches CREATED and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getUserAddress()
            }
        }
        // Dates after today cannot be picked
        val datePickerDialog = DatePickerDialog(requireContext(), R.style.DatePickerDialogTheme).apply {
            // Date().time is read once when the view is created, so the limit stays fixed while
            // the screen is open.
            datePicker.maxDate = Date().time
        }
        return ComposeView(requireContext()).apply {
            setContent {
                FidTheme {
                    CreateLoyaltyCardContent(
                        viewModel = viewModel,
                        datePickerDialog = datePickerDialog,
                        onValidate = { loyaltyAddress -> validateUserInput(loyaltyAddress) },
                    )
                }
            }
        }
    }

    override fun onStart() {
        // Runs on every start, so returning from address verification, which hides the progress
        // bar, shows step one again.
        super.onStart()
        findFragmentOfType(this, CreateSecretCodeFragment::class.java)?.let {
            it.setProgressVisibility(true)
            it.setProgressStep(StepBarView.STEP.STEP_ONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findFragmentOfType(this, CreateSecretCodeFragment::class.java)?.let { secretCodeFragment ->
            secretCodeFragment.setToolbarVisibility(true)
            secretCodeFragment.setEnableLoyaltyTabs(true)
            if (args.isActivateCardFlow) {
                secretCodeFragment.setActivateCardTitle(secretCodeFragment.getString(R.string.loyalty_activate_card_title))
                viewModel.sendScreenViewActivateLoyaltyCard()
            } else {
                secretCodeFragment.setActivateCardTitle(secretCodeFragment.getString(R.string.loyalty_create_card_title))
                viewModel.sendScreenViewCreateInformationForm()
            }
        }
    }

    private suspend fun validateUserInput(loyaltyAddress: LoyaltyMembershipConsentModel) {
        // The whole model is stored, but only its address is validated.
        viewModel.setInitialAddress(loyaltyAddress)
        viewModel.validateUserInput(loyaltyAddress.address)

        // A repeated submit cancels the earlier action before starting a new one, so at most one
        // action runs.
        validateActionJob?.cancel()
        validateActionJob = lifecycleScope.launch {
            validateUserInputAction()
        }
        validationCollectJob?.cancel()
        // Records the caller's own job so that the next submit can cancel this never-ending
        // collect.
        validationCollectJob = currentCoroutineContext()[Job]
        // The result flow never completes, so this keeps collecting until cancelled
        viewModel.validUserAddressType.collect { validAddress ->
            when (validAddress) {
                ValidUserAddressResult.AddressVerification -> {
                    // The progress bar is hidden and the tabs are disabled before leaving this
                    // flow.
                    findFragmentOfType(this@CreateLoyaltyCardStepOneFragment, CreateSecretCodeFragment::class.java)?.let {
                        it.setProgressVisibility(false)
                        it.setEnableLoyaltyTabs(false)
                    }
                    navigator.navigateToAddressVerification(
                        findNavController(),
                        loyaltyAddress.address,
                        loyaltyAddress.personalInformation,
                        false,
                        false,
                    )
                }
                ValidUserAddressResult.ValidAddress -> {
                    // Forwards the whole model together with both flow args.
                    navigateTo(
                        CreateLoyaltyCardDirections.actionToNextStep(
                            loyaltyAddress,
                            args.isActivateCardFlow,
                            args.cardNumber,
                        )
                    )
                }
                ValidUserAddressResult.Error -> {
                    showNotification(
                        variant = NotificationComponent.Variant.ERROR,
                        title = getString(R.string.loyalty_carrefour_error_text),
                    )
                }
                // The state before any validation result arrives, so nothing happens.
                ValidUserAddressResult.Uninitialized -> { }
            }
        }
    }
}
