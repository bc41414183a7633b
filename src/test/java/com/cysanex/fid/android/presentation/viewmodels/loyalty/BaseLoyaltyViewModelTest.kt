/*
 * Checks which navigation action the loyalty entry view model sets for three cases: a signed-out
 * user, a signed-in user with no stored card, and a signed-in user with a card. A fake login
 * repository supplies only the user. The real preferences storage under Robolectric holds the card
 * number. Each case writes the storage, builds a fresh view model, starts navigation and drains
 * the main looper before it reads the target.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.BaseLoyaltyFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseLoyaltyViewModelTest {

    /**
     * In-memory login repository whose identifiers come from the given user, or are empty strings
     * when the user is null; login always fails, refresh reports false, revoke succeeds, and
     * nothing touches the network.
     */
    private class Session(override val user: AuthStateResponse?) : LoginRepository {
        override suspend fun loginWithoutOtp(login: String, password: String) = Result.failure<AuthStateResponse>(UnsupportedOperationException())
        override suspend fun refreshToken() = Result.success(false)
        override val accessToken: String get() = user?.accessToken.orEmpty()
        override val idTokenAsBearer: String? get() = null
        override val uidIam: String get() = user?.uidIam.orEmpty()
        override val uidLocal: String get() = user?.uidLocal.orEmpty()
        override suspend fun revokeToken() = Result.success(Unit)
        override fun clearCachedLoginInfo() = Unit
    }

    private val storage = LoyaltyPreferencesStorage(RuntimeEnvironment.getApplication())
    private val connected = AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u")

    /**
     * The storage is shared by every call, so each call first overwrites or clears the card so
     * that an earlier case cannot leak into the next. Returns null when no target has been set.
     */
    private fun targetFor(session: LoginRepository, cardNumber: String?): Int? = runBlocking {
        if (cardNumber == null) storage.clearLoyaltyCard() else storage.setLoyaltyCardNumber(cardNumber)
        val viewModel = BaseLoyaltyViewModel(storage, session)
        viewModel.initNavigationToLoyalty(BaseLoyaltyFragmentArgs(isFromECommerce = false))
        // Runs the work posted to the main thread by initNavigationToLoyalty, so the target is in
        // place before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.getNavigationTarget().value?.actionId
    }

    @Test
    fun `the loyalty tab leads a signed-out user back, a member without card to the card offer, a card holder to the card`() {
        // A card is stored here, yet the expected action is back: the missing user decides the
        // outcome.
        assertEquals(R.id.actionBaseLoyaltyFragment_back, targetFor(Session(null), "2000000000001"))
        assertEquals(R.id.actionBaseLoyaltyFragment_to_homeLoyaltyFragment, targetFor(Session(connected), null))
        assertEquals(R.id.action_baseLoyaltyFragment_to_loyaltyDetailViewFragment, targetFor(Session(connected), "2000000000001"))
    }
}
