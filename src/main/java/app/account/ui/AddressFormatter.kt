/*
 * Defines the MVI contract for an address form: the view sends SetUserInput, UpdateChoice and Save
 * intents, the state holds the address, telephone, suggestions, choice and loading flag, and
 * results report Loading, Error or Done, while formatAddress renders the state's address.
 */
package app.account.ui

import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.base.MviContract

object AddressFormatter {

    /**
     * MviViewState
     */
    data class UiState(
        val addressModel: Address? = null,
        val telephone: String? = null,
        val dqeAddressSuggestions: List<DQEAddressModel> = emptyList(),
        val choice: AddressChoice? = null,
        val isLoading: Boolean = false,
    ) : MviContract.MviViewState

    /**
     * MviIntent
     */
    sealed interface UiIntent : MviContract.MviIntent {

        data class SetUserInput(
            val addressModel: Address,
            val telephone: String,
        ) : UiIntent

        data class Save(
            val autoSave: Boolean,
        ) : UiIntent

        data class UpdateChoice(
            val choice: AddressChoice,
        ) : UiIntent

    }

    /**
     * MviEvent
     */
    sealed interface AddressResult : MviContract.MviEvent {
        /**
         * Loading and Done carry no data, so each is a single object instance, while Error carries
         * the failure.
         */
        object Loading : AddressResult
        data class Error(val throwable: Throwable) : AddressResult
        object Done : AddressResult
    }

    sealed interface AddressChoice {
        object AddNew : AddressChoice
        object NoSelection : AddressChoice
        data class SelectDQEAddress(val dqeAddressModel: DQEAddressModel) : AddressChoice
    }

    /**
     * Builds the address line, a newline, then postcode and city, for example "1 Main St\n75001
     * Paris"; a null address yields an empty string.
     */
    fun UiState.formatAddress(): String =
        addressModel?.let {
            it.address1Value + "\n" +
                    it.postcodeValue + " " +
                    it.cityValue
        }.orEmpty()

}
