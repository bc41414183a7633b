/*
 * Runs UpdateUserAudienceTrackingUseCase on Robolectric with a real LoyaltyPreferencesStorage, a
 * recording tracking stub, a login stub and a primes list whose first step fails. Each test sets
 * the feature answer, the user, the stored card number and the prime-tag flag, then calls the use
 * case. It then reads which tags were added or removed, which attribute maps were sent, and what
 * the storage says about prime tags. Because the primes list always fails, every outcome on the
 * prime side is a removal of prime tags or no prime activity at all.
 */
package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.airship.GetIsAirshipFeatureEnabledUseCase
import com.cysanex.fid.android.domain.interactors.cms.GetLoyaltyBonusListWithSelectionUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.tracking.UserDeviceTag
import com.cysanex.fid.android.tracking.UserLoyaltyTag
import com.cysanex.fid.android.tracking.UserPrimeTag
import com.cysanex.fid.android.tracking.UserTag
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Airship audience is updated only for a signed-in user with the feature on; prime tags follow the loyalty clubs. */
@RunWith(RobolectricTestRunner::class)
class UpdateUserAudienceTrackingUseCaseTest {

    /**
     * The use case and FidelityHasCardFidUseCase share this storage, so the card number and
     * prime-tag flag each test sets here are what they read.
     */
    private val storage = LoyaltyPreferencesStorage(RuntimeEnvironment.getApplication())

    /**
     * Builds a proxy whose every method throws with its own name; it is used for dependencies the
     * tested paths must never call.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} not expected")
        } as T

    /**
     * Records tags added, tags removed and user attribute maps; every other member does nothing.
     */
    private class Tracking : AirshipAudienceTracking {
        val added = mutableListOf<UserTag>()
        val removed = mutableListOf<UserTag>()
        val attributes = mutableListOf<Map<String, String>>()
        override fun setServiceTag(serviceTag: String) = Unit
        override fun addTag(tag: UserTag) { added += tag }
        override fun removeTag(tag: UserTag) { removed += tag }
        override fun addChannelTag(tag: UserTag) = Unit
        override fun removeChannelTag(tag: UserTag) = Unit
        override fun updateUserAttributes(values: Map<String, String>) { attributes += values }
        override fun updateChannelAttributes(values: Map<String, String>) = Unit
        override fun setUserAttributes(key: String, value: String, valueType: String) = Unit
        override fun resetUserAttributes() = Unit
        override fun removeUserAttributes(keys: Set<String>) = Unit
        override fun sendEvent(eventIdentifier: String, attributes: Map<String, String>, value: Any?) = Unit
        override fun sendEventWithCustomProperties(eventIdentifier: String, attributes: Map<String, Any>, value: Any?) = Unit
        override fun trackScreen(screenIdentifier: String) = Unit
    }

    private class Login(override val user: AuthStateResponse?) : LoginRepository {
        override suspend fun loginWithoutOtp(login: String, password: String): Result<AuthStateResponse> = error("not called")
        override suspend fun refreshToken(): Result<Boolean> = error("not called")
        override val accessToken: String = ""
        override val idTokenAsBearer: String? = null
        /**
         * uidIam and uidLocal follow the user and are empty when there is none.
         */
        override val uidIam: String = user?.uidIam.orEmpty()
        override val uidLocal: String = user?.uidLocal.orEmpty()
        override suspend fun revokeToken(): Result<Unit> = error("not called")
        override fun clearCachedLoginInfo() = Unit
    }

    /**
     * iam-1 and local-1 come back as the ID_ONE and ID_Wlec attributes asserted below.
     */
    private val signedIn = Login(AuthStateResponse(accessToken = "access", idToken = "id", uidIam = "iam-1", uidLocal = "local-1"))

    private fun feature(enabled: Result<Boolean>) = object : GetIsAirshipFeatureEnabledUseCase {
        override fun invoke() = enabled
    }

    // The primes' list fails at its first step: the account presence says signed out.
    private fun primesFailing() = GetLoyaltyBonusListWithSelectionUseCase(
        object : GetAccountPresenceUseCase { override fun isConnected() = false },
        FidelityHasCardFidUseCase(storage),
        GetLoyaltyBonusListUseCase(unused()),
        unused<GetActiveLoyaltyCardNumberUseCase>(),
        GetLoyaltyClubsUseCase(unused()),
    )

    /**
     * Every use case gets the failing primes list, so these tests can only see prime tags removed
     * or left alone, never added.
     */
    private fun useCase(login: LoginRepository, enabled: Result<Boolean>, tracking: Tracking) =
        UpdateUserAudienceTrackingUseCase(feature(enabled), login, tracking, storage, primesFailing())

    @Test
    fun signedOutUserOrFeatureOffOrFeatureCheckFailedSendsNothing() = runBlocking {
        val tracking = Tracking()

        // Each of the three calls misses one condition: no user here, the feature off next, and a
        // failed feature check last.
        useCase(Login(null), Result.success(true), tracking)(UpdateUserAudienceTrackingUseCase.Params(forceRefreshPrimes = true))
        useCase(signedIn, Result.success(false), tracking)(UpdateUserAudienceTrackingUseCase.Params(forceRefreshPrimes = true))
        useCase(signedIn, Result.failure(IllegalStateException()), tracking)(UpdateUserAudienceTrackingUseCase.Params(forceRefreshPrimes = true))

        // One tracking stub collects all three calls, so empty lists mean none of them sent
        // anything.
        assertTrue(tracking.added.isEmpty() && tracking.removed.isEmpty() && tracking.attributes.isEmpty())
    }

    @Test
    fun cardHolderGetsAttributesAndTagsAndPrimesAreNotAskedAgainOnceSent() = runBlocking {
        // The stored number makes the user a card holder and is sent as the loyalty_card_num
        // attribute.
        storage.setLoyaltyCardNumber("9250000000001")
        // Primes are marked as already sent and forceRefreshPrimes is false, so the failing primes
        // list must not be asked; if it were, prime tags would show up in removed.
        storage.setHasUpdatedPrimeFidAirshipTags(true)
        val tracking = Tracking()

        useCase(signedIn, Result.success(true), tracking)(UpdateUserAudienceTrackingUseCase.Params(forceRefreshPrimes = false))

        assertEquals(
            listOf(mapOf("ID_ONE" to "iam-1", "ID_Wlec" to "local-1", "loyalty_card_num" to "9250000000001")),
            tracking.attributes,
        )
        // Only the device tag and the loyalty tag are added, and the empty removed list below
        // shows the primes path did not run.
        assertEquals(listOf<UserTag>(UserDeviceTag.Application, UserLoyaltyTag.LoyaltyCard), tracking.added)
        assertTrue(tracking.removed.isEmpty())
    }

    @Test
    fun withoutCardTheLoyaltyTagGoesAndFailedPrimesRemoveEveryPrimeTagAndAreTriedAgain() = runBlocking {
        // With no card stored, the loyalty tag is removed, and it comes first in removed.
        storage.clearLoyaltyCard()
        // Primes are not yet sent and the refresh is forced, so the failing list is asked. Its
        // failure removes every UserPrimeTag, in entries order, after the loyalty tag.
        storage.setHasUpdatedPrimeFidAirshipTags(false)
        val tracking = Tracking()

        useCase(signedIn, Result.success(true), tracking)(UpdateUserAudienceTrackingUseCase.Params(forceRefreshPrimes = true))

        assertEquals(listOf<UserTag>(UserLoyaltyTag.LoyaltyCard) + UserPrimeTag.entries, tracking.removed)
        assertEquals(listOf<UserTag>(UserDeviceTag.Application), tracking.added)
        // The flag stays false after the failure, so the next call will try the primes again.
        assertFalse(storage.hasUpdatedPrimeFidAirshipTags())
    }
}
