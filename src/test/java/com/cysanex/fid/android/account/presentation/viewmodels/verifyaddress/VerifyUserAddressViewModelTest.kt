/*
 * Runs VerifyUserAddressViewModel, which decodes the entered address and the phone from its
 * SavedStateHandle and checks the address against DQE as soon as it is built, exposing the matches
 * in viewState. updateChoice sets a choice and save acts on it. With autoSave, save writes through
 * UpdateAndCheckUserAddressUseCase into a hand-written repository and, on success, hands the
 * result back through the tunnel. Analytics calls are logged as tags, and each viewModel() idles
 * once so the initial check has finished before a test reads the state.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider
import com.cysanex.fid.android.account.domain.interactors.address.UpdateAndCheckUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase
import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.domain.repositories.DQEAddressesRepository
import com.cysanex.fid.android.account.presentation.analytics.VerifyUserAddressAnalytics
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The address check after the form: the DQE matches, the user's choice saved and handed back, a new input or a refused save. */
@RunWith(RobolectricTestRunner::class)
class VerifyUserAddressViewModelTest {

    private val entered = Address(address1 = "12 rue de la paix", postcode = "75002", city = "Paris", category = AddressCategory.DELIVERY)
    /**
     * The empty last field ends up as qualityDQE in the saved address.
     */
    private val match = DQEAddressDomain("12 RUE DE LA PAIX", "", "75002", "PARIS", "FRA", 48.86, 2.33, "")
    private val other = DQEAddressDomain("12 RUE DE LA PAIX PROLONGEE", "", "75002", "PARIS", "FRA", 48.87, 2.34, "")

    private val checked = mutableListOf<Address>()
    /**
     * getSuggestions throws, so this screen may only verify. Every verification returns the same
     * two matches in the same order.
     */
    private val dqeRepository = object : DQEAddressesRepository {
        override suspend fun getSuggestions(query: String): Result<List<DQEAddressDomain>> = error("not used")
        override suspend fun verifyAddress(address: Address): Result<List<DQEAddressDomain>> {
            checked += address
            return Result.success(listOf(match, other))
        }
    }

    private val saved = mutableListOf<Triple<Address, DQEAddressDomain?, String>>()
    /**
     * The second test switches this to a failure so the next save is refused.
     */
    private var saveResult: Result<Boolean> = Result.success(true)
    /**
     * Only the three-argument updateAddress is implemented: it records its arguments and returns
     * saveResult. Every other member, including the list overload of updateAddress, throws.
     */
    private val accountRepository = object : AccountRepository {
        override suspend fun updateAddress(address: Address, dqeAddress: DQEAddressDomain?, addressId: String): Result<Boolean> {
            saved += Triple(address, dqeAddress, addressId)
            return saveResult
        }
        override suspend fun clearCachedUserInfo() = error("not used")
        override suspend fun observeUserIsConnected(): Flow<Boolean> = error("not used")
        override suspend fun fetchRemoteUserInfo(): Result<AccountInfo> = error("not used")
        override suspend fun fetchUserInfo(): Result<AccountInfo> = error("not used")
        override suspend fun getUserUpdates(): Flow<AccountInfo> = error("not used")
        override suspend fun getLocalCachedUserInfo(): AccountInfo = error("not used")
        override suspend fun updateUserEmail(email: String, otpStatus: OtpDomainStatus.Validated): Result<AccountInfo> = error("not used")
        override suspend fun updatePassword(
            currentPassword: String, newPassword: String, passwordConfirmation: String, otpStatus: OtpDomainStatus.Validated
        ): Result<Boolean> = error("not used")
        override suspend fun updateUserInfo(
            firstName: String, lastName: String, civilityTitle: CivilityTitle, otpStatus: OtpDomainStatus.Validated
        ): Result<AccountInfo> = error("not used")
        override suspend fun saveAddress(addresses: List<Address>?) = error("not used")
        override suspend fun updateAddress(addresses: List<Address>): Result<Boolean> = error("not used")
        override suspend fun updatePhone(
            newPhoneValue: String, originalPhoneValue: String, otpStatus: OtpDomainStatus.Validated
        ): Result<Phone> = error("not used")
    }

    /**
     * Analytics calls in order. After one chosen suggestion only "suggestion" appears, so on this
     * path neither construction nor saving adds "view".
     */
    private val tags = mutableListOf<String>()
    private val analytics = object : VerifyUserAddressAnalytics {
        override fun sendScreenView() { tags += "view" }
        override fun sendEventAddressSuggestion() { tags += "suggestion" }
        override fun sendEventAddressOther() { tags += "other" }
        override fun sendEventAddressKeep() { tags += "keep" }
    }

    private val tunnel = AccountAddressTunnelDataProvider()
    private val handedBack = mutableListOf<AddressTunnelData>()

    private fun viewModel(): VerifyUserAddressViewModel {
        // Subscribes before construction on Unconfined, so every hand-back is appended as it is
        // emitted.
        CoroutineScope(Dispatchers.Unconfined).launch { tunnel.addressTunnelDataFlow.collect { handedBack += it } }
        return VerifyUserAddressViewModel(
            GetDQEAddressSuggestionsUseCase(dqeRepository),
            GetVerificationDQEAddressUseCase(dqeRepository),
            UpdateAndCheckUserAddressUseCase(accountRepository),
            tunnel,
            SavedStateHandle(mapOf("address" to Json.encodeToString(Address.serializer(), entered), "phone" to "0600000001")),
            analytics,
        ).also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aChosenSuggestionIsSavedWithItsPositionAndHandedBack() {
        val viewModel = viewModel()
        assertEquals(listOf(entered), checked)
        // Both matches are offered in the order DQE returned them.
        assertEquals(listOf("12 RUE DE LA PAIX", "12 RUE DE LA PAIX PROLONGEE"), viewModel.viewState.value.dqeAddressSuggestions.map { it.address })

        viewModel.updateChoice(VerificationChoice.SelectDQEAddress(viewModel.viewState.value.dqeAddressSuggestions.first()))
        viewModel.save(autoSaveAddress = true)
        idle()

        // The chosen match replaces the line and city with "12 RUE DE LA PAIX" and "PARIS" and
        // adds 48.86, 2.33 and its empty quality. Postcode 75002 and the category come from the
        // entered address.
        val expected = entered.copy(address1 = "12 RUE DE LA PAIX", city = "PARIS", latitude = 48.86, longitude = 2.33, qualityDQE = "")
        // The third argument, named addressId in the repository, receives the phone "0600000001".
        assertEquals(listOf(Triple(expected, match, "0600000001")), saved)
        assertEquals(listOf(expected), handedBack.map { it.address })
        // The handed-back telephone carries the same phone number.
        assertEquals(listOf("0600000001"), handedBack.map { it.telephone.number })
        assertEquals(listOf("suggestion"), tags)
    }

    @Test
    fun aNewInputSavesNothingAndARefusedSaveHandsNothingBack() {
        val viewModel = viewModel()

        // With NewInput chosen, save neither writes anything nor hands anything back.
        viewModel.updateChoice(VerificationChoice.NewInput)
        viewModel.save(autoSaveAddress = true)
        idle()
        assertTrue(saved.isEmpty() && handedBack.isEmpty())

        saveResult = Result.failure(IllegalStateException("refused"))
        // Keep saves the entered address unchanged, as the next assertion shows, but the failed
        // result stops the hand-back.
        viewModel.updateChoice(VerificationChoice.Keep)
        viewModel.save(autoSaveAddress = true)
        idle()
        assertEquals(listOf(entered), saved.map { it.first })
        assertTrue(handedBack.isEmpty())
        // The updating flag is reset after a failed save too.
        assertEquals(false, viewModel.viewState.value.isUpdatingAddress)

        // Without autoSave the kept address is only handed back.
        viewModel.save(autoSaveAddress = false)
        idle()
        // Still one save: without autoSave the repository is not called again.
        assertEquals(1, saved.size)
        assertEquals(listOf(entered), handedBack.map { it.address })
    }
}
