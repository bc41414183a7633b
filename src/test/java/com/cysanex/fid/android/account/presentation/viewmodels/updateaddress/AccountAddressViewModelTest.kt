/*
 * Exercises AccountAddressViewModel with its real use cases over a hand-written DQE repository and
 * a proxy account repository. Each DQE check, address save, selection clear, tunnel hand-off,
 * event and suggestion list is recorded in a plain list. Collectors for the tunnel, the events and
 * the suggestions run on Dispatchers.Unconfined, so they subscribe at once and append as values
 * are emitted, while the view model's own work waits for idle(). Each test calls a view model
 * method, idles, then compares the lists, so the order of call, idle and assertion matters.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.updateaddress

import android.content.Context
import android.os.Looper
import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider
import com.cysanex.fid.android.account.domain.interactors.account.AccountGetCachedUserInfoUseCase
import com.cysanex.fid.android.account.domain.interactors.address.GetCachedUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.UpdateAndCheckUserAddressUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase
import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.domain.repositories.DQEAddressesRepository
import com.cysanex.fid.android.account.presentation.analytics.AccountAddressAnalyticsDelegate
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The address form: the cached address loaded, the DQE suggestions, and the save with its DQE check. */
@RunWith(RobolectricTestRunner::class)
class AccountAddressViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The account's only address, a preferred delivery address; getUserAddress(DELIVERY) is
     * expected to show it.
     */
    private val cached = Address(address1 = "1 rue haute", postcode = "75001", city = "Paris", category = AddressCategory.DELIVERY, preference = true)
    /**
     * The single preferred phone supplies the telephone in the ui state and the third argument of
     * each save.
     */
    private val account = AccountInfo(listAddress = listOf(cached), listPhone = listOf(Phone(number = "0600000001", preference = true)))
    /**
     * Its line, city, coordinates and last field end up in the saved address, as the expected
     * value in the first test shows, while the entered postcode is kept.
     */
    private val match = DQEAddressDomain("12 RUE DE LA PAIX", "", "75002", "PARIS", "FRA", 48.86, 2.33, "A")

    /**
     * verifyAddress returns this list. One element lets a save go ahead; the third test sets two
     * so the view model asks the user instead.
     */
    private var matches = listOf(match)
    private val checked = mutableListOf<Address>()
    /**
     * getSuggestions returns six entries named after the query, so the query "12 rue" yields "12
     * rue 0" to "12 rue 5" and the test can count how many are kept. verifyAddress records each
     * address it is asked about.
     */
    private val dqe = object : DQEAddressesRepository {
        override suspend fun getSuggestions(query: String) = Result.success(List(6) { match.copy(address = "$query $it") })
        override suspend fun verifyAddress(address: Address): Result<List<DQEAddressDomain>> = Result.success(matches).also { checked += address }
    }

    private val saved = mutableListOf<Triple<Address, DQEAddressDomain?, String>>()
    /**
     * getLocalCachedUserInfo returns the account. Every other call is taken to be the
     * three-argument address update and is recorded as address, DQE match and phone, so any other
     * method reaching this proxy fails on the casts.
     */
    private val accountRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, method, args ->
        when (method.name) {
            "getLocalCachedUserInfo" -> account
            // A suspend call's Result comes back as its inner value.
            else -> true.also { saved += Triple(args[0] as Address, args[1] as DQEAddressDomain?, args[2] as String) }
        }
    } as AccountRepository

    /**
     * Counts calls to ClearServiceSelectionUseCase; one successful auto-save is expected to clear
     * once.
     */
    private var cleared = 0
    private val tunnel = AccountAddressTunnelDataProvider()
    private val handedOn = mutableListOf<AddressTunnelData>()
    private val events = mutableListOf<Events>()
    private val suggested = mutableListOf<List<String>>()

    /**
     * Throws with the method name on any call to the proxied interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T

    private fun viewModel(): AccountAddressViewModel {
        // Real analytics senders whose use-case dependencies are all throwing proxies.
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                unused<IsUserLoggedInUseCase>(), unused<GetServiceSelectionUseCase>(), unused<GetUserEmailUseCase>(), context,
            ),
            OneTrackAnalyticsDispatcher(
                unused<OneTrackRepository>(), unused<GetServiceSelectionUseCase>(), unused<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
            ),
        )
        val clear = object : ClearServiceSelectionUseCase {
            override suspend fun invoke(): Result<Unit> = Result.success(Unit).also { cleared++ }
        }
        // Subscribes to the tunnel before the view model exists, so no hand-off is missed. Each
        // viewModel() call adds one more collector.
        CoroutineScope(Dispatchers.Unconfined).launch { tunnel.addressTunnelDataFlow.collect { handedOn += it } }
        return AccountAddressViewModel(
            GetDQEAddressSuggestionsUseCase(dqe), GetVerificationDQEAddressUseCase(dqe), accountRepository,
            UpdateAndCheckUserAddressUseCase(accountRepository), clear, GetCachedUserAddressUseCase(AccountGetCachedUserInfoUseCase(accountRepository)), tunnel,
            AccountAddressAnalyticsDelegate(analytics),
        ).also { vm ->
            CoroutineScope(Dispatchers.Unconfined).launch { vm.events.collect { events += it } }
            // Records only the address line of each suggestion, one list per emission.
            CoroutineScope(Dispatchers.Unconfined).launch { vm.dqeSuggestionsFlow.collect { list -> suggested += list.map { it.address } } }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aChangedDeliveryAddressWithOneMatchIsSavedWithItAndHandedOn() {
        val viewModel = viewModel()
        // After idle this loads the cached delivery address into uiStateFlow, with the account's
        // phone as telephone.
        viewModel.getUserAddress(AddressCategory.DELIVERY)
        idle()
        assertEquals(AddressState.Address(address = "1 rue haute", postcode = "75001", city = "Paris", telephone = "0600000001"), viewModel.uiStateFlow.value)

        // At most four suggestions are shown.
        viewModel.getDQESuggestions(cached.copy(address1 = "12 rue"))
        idle()
        // One emission of four entries: of the six returned for "12 rue", only indices 0 to 3 are
        // kept.
        assertEquals(listOf((0..3).map { "12 rue $it" }), suggested)

        val typed = cached.copy(address1 = "12 rue de la paix", postcode = "75002")
        // With one DQE match and autoSave, the entered address is checked, then saved with the
        // match and the phone. The service selection is cleared, the merged address is handed on
        // and AddressesSaved is emitted.
        viewModel.validateUserInput(typed, autoSave = true)
        idle()

        // The typed address takes the match's line "12 RUE DE LA PAIX", city "PARIS", coordinates
        // 48.86 and 2.33 and quality "A". Postcode 75002, category and preference stay as typed.
        val expected = typed.copy(address1 = "12 RUE DE LA PAIX", city = "PARIS", latitude = 48.86, longitude = 2.33, qualityDQE = "A")
        assertEquals(1, cleared)
        assertEquals(listOf(typed), checked)
        assertEquals(listOf(match), saved.map { it.second })
        assertEquals(listOf("0600000001"), saved.map { it.third })
        assertEquals(listOf(expected), handedOn.map { it.address })
        assertEquals(listOf<Events>(Events.AddressesSaved), events)
        // Loading must be over once the save has finished.
        assertEquals(false, viewModel.loadingStateFlow.value)
    }

    @Test
    fun aCheckedDeliveryAddressWithoutAutoSaveIsHandedOnUnsavedAndTheLoadingEnds() {
        val viewModel = viewModel()
        // The unchanged cached address is still checked; without autoSave it is handed on with the
        // match's line and is not saved.
        viewModel.validateUserInput(cached, autoSave = false)
        idle()
        assertTrue(saved.isEmpty())
        assertEquals(listOf("12 RUE DE LA PAIX"), handedOn.map { it.address.address1 })
        assertEquals(false, viewModel.loadingStateFlow.value)
    }

    @Test
    fun severalMatchesAskTheUserAndABillingAddressSkipsTheCheck() {
        val viewModel = viewModel()
        // Two matches leave the choice to the user.
        matches = listOf(match, match.copy(address = "12 RUE DE LA PAIX PROLONGEE"))
        viewModel.validateUserInput(cached, autoSave = true)
        idle()
        // The event carries the entered address and the phone, and nothing is saved, handed on or
        // cleared.
        assertEquals(listOf<Events>(Events.UserNeedsToVerifyTheAddress(cached, "0600000001")), events)
        assertTrue(saved.isEmpty() && handedOn.isEmpty() && cleared == 0)

        // A billing address is neither checked nor, without autoSave, saved: it is handed on as entered.
        val billing = cached.copy(category = AddressCategory.BILLING)
        viewModel.validateUserInput(billing, autoSave = false)
        idle()
        // Still one check, the delivery one above, so the billing address never reached
        // verifyAddress.
        assertEquals(1, checked.size)
        assertTrue(saved.isEmpty())
        assertEquals(listOf(billing), handedOn.map { it.address })
    }
}
