/*
 * Turns events from the address update view model into UI effects. It writes two Compose
 * MutableState flags owned by the caller, posts error snackbars on the shared SnackbarEventBus,
 * and passes the other outcomes to the callbacks it was given. As a FlowCollector, it handles each
 * event in emit, one at a time, in the order the flow emits them.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.account.io.DQEAddressThrowable
import com.cysanex.fid.android.account.presentation.viewmodels.updateaddress.Events
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateUserAddressEventCollector(
    private val onBackPressed: () -> Unit,
    private val userNeedsToVerifyTheAddress: (Address, String) -> Unit,
    private val snackbarEventBus: SnackbarEventBus,
    private val context: Context,
    private val isDeliveryAddressChecked: MutableState<Boolean>,
    private val showAddressDQESuggestions: MutableState<Boolean>,
) : FlowCollector<Events> {
    override suspend fun emit(value: Events) {
        when (value) {
            is Events.Error -> {
                // An address-validation failure only hides the suggestion list and shows no
                // snackbar. Any other throwable shows the generic server error message.
                when (value.throwable) {
                    is DQEAddressThrowable -> {
                        showAddressDQESuggestions.value = false
                    }

                    else -> {
                        snackbarEventBus.postSnackbar(
                            SnackbarEvent(
                                context.getString(R.string.general_error_parameters_server_not_responding_02),
                                "",
                                Variant.Error
                            )
                        )
                    }
                }
            }

            is Events.ShowFillWithDeliveryAddressSwitch -> {
                // Writing this state makes any composable that reads isDeliveryAddressChecked
                // recompose with the new value.
                isDeliveryAddressChecked.value = value.isChecked
            }

            is Events.UserNeedsToVerifyTheAddress -> {
                userNeedsToVerifyTheAddress(value.addressModel, value.phone)
            }

            // After the addresses are saved, the screen closes through the caller's onBackPressed.
            Events.AddressesSaved -> {
                onBackPressed()
            }
        }
    }
}
