/*
 * A unit test of AppGetAccountMenuListUseCase with a RemoteConfig stub that reports a tag as
 * enabled only when it is in its set. The menu is built once with the Plus tag on and once with no
 * tags, and the two lists are compared.
 */
package com.cysanex.fid.android.domain.interactors.accountmenu

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The account menu shows the Plus subscription entry only when the remote configuration enables it. */
class AppGetAccountMenuListUseCaseTest {

    /**
     * Answers success(true) for tags in enabled and a failure, never success(false), for every
     * other tag, so the off case goes through the failure path.
     */
    private class RemoteConfig(private val enabled: Set<RemoteConfigTag>) : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> =
            if (params.tag in enabled) Result.success(true) else Result.failure(IllegalStateException("disabled"))
    }

    @Test
    fun carrefourPlusEntryFollowsTheRemoteConfiguration() = runBlocking {
        val withPlus = AppGetAccountMenuListUseCase(RemoteConfig(setOf(RemoteConfigTag.CarrefourPlusSubscription)))
            .getAccountMenuList()
        // With the tag on, the Plus entry sits at index 2 of a twelve-item menu.
        assertEquals(AccountMenuItem.CARREFOUR_PLUS, withPlus[2])
        assertEquals(12, withPlus.size)

        val withoutPlus = AppGetAccountMenuListUseCase(RemoteConfig(emptySet())).getAccountMenuList()
        assertFalse(AccountMenuItem.CARREFOUR_PLUS in withoutPlus)
        // List minus removes that one entry. Equality then shows the rest of the menu, in the same
        // order, is unchanged when the tag is off.
        assertEquals(withPlus - AccountMenuItem.CARREFOUR_PLUS, withoutPlus)
    }
}
