/*
 * Shows the address-update screen as Compose content inside a fragment. It feeds the screen the
 * navigation arguments and a view model shared across the address navigation graph. It turns the
 * screen's callbacks into navigation to the address form, back navigation and a server-error
 * notification. While the fragment is resumed it marks the context as secure and clears that mark
 * on pause.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.account.presentation.viewmodels.address.AccountAddressViewModel
import com.cysanex.fid.android.design.components.compose.BackHandlerComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.shared.base.BaseFragment
import com.cysanex.fid.android.shared.extension.clearSecureFlag
import com.cysanex.fid.android.shared.extension.makeSecure
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.showNotification
import res.R

class UpdateUserAddressFragment : BaseFragment() {

    private val args: UpdateUserAddressFragmentArgs by navArgs()
    /**
     * The view model is scoped to the account_user_address_graph back stack entry, so it lives as
     * long as that graph stays on the stack and any destination using this same scope gets this
     * one instance.
     */
    private val viewModel: AccountAddressViewModel by hiltNavGraphViewModels(R.id.account_user_address_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing with the view lifecycle ties the composition to the fragment's view, not
            // the fragment, so it is released when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                oneAppTheme {
                    // System back is routed through navigateBack so the double-pop argument is
                    // honored the same way as the screen's own back action.
                    BackHandlerComponent {
                        navigateBack()
                    }
                    // Autocomplete is requested for every category except DELIVERY, so a DELIVERY
                    // address opens the form with addressAutocomplete false.
                    UpdateUserAddressStateful(
                        viewModel = viewModel,
                        args = args,
                        onNavToAutocompleteForm = { address, customerPhone ->
                            navigateIfActionExists(
                                LoyaltyAction.AddressFormActions.addressForm(
                                    address = address,
                                    customerPhone = customerPhone,
                                    addressAutocomplete = (args.category != AddressCategory.DELIVERY),
                                    addressTrigger = args.source
                                )
                            )
                        },
                        onNavToBack = { navigateBack() },
                        onNotifyError = {
                            showNotification(
                                variant = NotificationComponent.Variant.ERROR,
                                text = getString(R.string.general_error_parameters_server_not_responding_02)
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * The secure mark is applied on every resume and removed in onPause before super, so it holds
     * only while this screen is in the foreground, and both steps are skipped when no context is
     * attached.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            it.makeSecure()
        }
    }

    override fun onPause() {
        context?.let {
            it.clearSecureFlag()
        }
        super.onPause()
    }

    /**
     * With shouldPopBackTwice set, one entry is popped first and navigateUp then leaves the next
     * one, so two destinations are left in total instead of one.
     */
    private fun navigateBack() {
        if (args.shouldPopBackTwice) {
            findNavController().popBackStack()
        }
        findNavController().navigateUp()
    }
}
