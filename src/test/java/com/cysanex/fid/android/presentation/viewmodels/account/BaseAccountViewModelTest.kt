/*
 * Checks where the account tab's view model sends the user, given what the login repository holds.
 * A small LoginRepository returns one fixed user or null, and the test reads the navigation target
 * right after the view model is built.
 */
package com.cysanex.fid.android.presentation.viewmodels.account

import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account tab opens the account home for a signed-in user and the anonymous account screen otherwise. */
@RunWith(RobolectricTestRunner::class)
class BaseAccountViewModelTest {

    /**
     * Serves a fixed user. The token and uid getters read that user and give an empty string when
     * it is null; the other operations return fixed results.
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

    /**
     * Reads the navigation action with no looper idling, so the test expects the view model to set
     * it during construction.
     */
    private fun targetFor(user: AuthStateResponse?) = BaseAccountViewModel(Session(user)).navigation.value?.actionId

    @Test
    fun theTabLeadsASignedInUserHomeAndOthersToTheAnonymousAccount() {
        // A user with an access token, id token and IAM uid is expected to reach the account home;
        // null reaches the anonymous screen.
        assertEquals(R.id.action_baseAccountFragment_to_accountHomeFragment, targetFor(AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u")))
        assertEquals(R.id.action_baseAccountFragment_to_accountAnonymousFragment, targetFor(null))
    }
}
