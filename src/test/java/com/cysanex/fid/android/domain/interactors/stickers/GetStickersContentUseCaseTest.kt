/*
 * Checks GetStickersContentUseCase with stubs for the remote-config check, the stickers repository
 * and the login state. On success the repository response is mapped into StickersDomain: opName
 * becomes title, gameUrl becomes stickersUrl, and bannerUrl becomes stickersImageUrl. The
 * repository counts its fetches, so the failing cases can show that neither a failed check nor a
 * missing user reached it.
 */
package com.cysanex.fid.android.domain.interactors.stickers

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.data.entities.StickersResponse
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.StickersDomain
import com.cysanex.fid.android.domain.repositories.StickersRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The loyalty blocks' stickers operation is fetched only when the remote configuration enables it for a signed-in user. */
class GetStickersContentUseCaseTest {

    /**
     * Gives the same answer whatever tag it is asked about.
     */
    private class RemoteConfig(private val answer: Result<Boolean>) : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = answer
    }

    private class Stickers : StickersRepository {
        /**
         * Counts fetches. One instance is shared by both failing cases below, so a count of 0
         * means neither of them fetched.
         */
        var calls = 0
        override suspend fun fetchStickersInfo(): Result<StickersResponse> {
            calls++
            return Result.success(StickersResponse(opCode = "OP1", gameUrl = "https://game", bannerUrl = "https://banner", opName = "Collect"))
        }
    }

    /**
     * Only user varies. The suspend members throw through error(), and the rest are constants, so
     * a call to any of them would either fail the test or return a fixed value.
     */
    private class Login(override val user: AuthStateResponse?) : LoginRepository {
        override suspend fun loginWithoutOtp(login: String, password: String): Result<AuthStateResponse> = error("not called")
        override suspend fun refreshToken(): Result<Boolean> = error("not called")
        override val accessToken: String = ""
        override val idTokenAsBearer: String? = null
        override val uidIam: String = ""
        override val uidLocal: String = ""
        override suspend fun revokeToken(): Result<Unit> = error("not called")
        override fun clearCachedLoginInfo() = Unit
    }

    private val signedIn = Login(AuthStateResponse(accessToken = "access", idToken = "id", uidIam = "uid"))

    @Test
    fun signedInUserGetsTheOperationAsTitleLinkAndImage() = runBlocking {
        val result = GetStickersContentUseCase(RemoteConfig(Result.success(true)), Stickers(), signedIn)()

        assertEquals(StickersDomain(title = "Collect", stickersUrl = "https://game", stickersImageUrl = "https://banner"), result.getOrThrow())
    }

    @Test
    fun disabledFeatureOrSignedOutUserFetchesNothing() = runBlocking {
        val stickers = Stickers()
        val disabled = IllegalStateException("feature off")

        // The config check fails here, and its exception must come back as the same object.
        val off = GetStickersContentUseCase(RemoteConfig(Result.failure(disabled)), stickers, signedIn)()
        // The config is on but there is no user; only isFailure is checked, not which exception is
        // returned.
        val signedOut = GetStickersContentUseCase(RemoteConfig(Result.success(true)), stickers, Login(null))()

        assertSame(disabled, off.exceptionOrNull())
        assertTrue(signedOut.isFailure)
        assertEquals(0, stickers.calls)
    }
}
