/*
 * Tests the account menu view model with anonymous implementations of its five dependencies. The
 * profile and card-check results are passed in as Result values. The menu source records each card
 * flag it is asked with, and the disconnect use case records that it ran. After idling the main
 * looper, the tests read the view model state and compare the menu, the profile and the recorded
 * calls.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home

import android.os.Looper
import com.cysanex.fid.android.domain.models.accountmenu.UserInfo
import app.accountmenu.AccountMenuSource
import com.cysanex.fid.android.domain.interactors.loyalty.LoyaltyCardCheckUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoWithCardTypeUseCase
import com.cysanex.fid.android.domain.interactors.user.DisconnectUserUseCase
import com.cysanex.fid.android.domain.interactors.user.UserIdProvider
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource

/** The account menu: its entries depend on the loyalty card, and it shows the signed-in user's account. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuViewModelTest {

    /**
     * Each isCardDigitized value passed to getMenuItems, in call order.
     */
    private val askedWithCard = mutableListOf<Boolean>()
    /**
     * Set only when the view model invokes the disconnect use case.
     */
    private var disconnected = false

    private fun viewModel(hasCard: Result<Boolean>, profile: Result<UserInfo>) = AccountMenuViewModel(
        object : GetUserInfoWithCardTypeUseCase {
            override suspend fun invoke(): Result<UserInfo> = profile
        },
        object : AccountMenuSource {
            // ORDERS is always listed; SHOW_FID_CARD is added only when the card is digitized, so
            // the menu shows which flag was used.
            override fun getMenuItems(isCardDigitized: Boolean): List<AccountMenuItem> {
                askedWithCard += isCardDigitized
                return if (isCardDigitized) listOf(AccountMenuItem.ORDERS, AccountMenuItem.SHOW_FID_CARD) else listOf(AccountMenuItem.ORDERS)
            }
        },
        object : UserIdProvider {
            override suspend fun fetchUserId(): String? = "uuid-1"
        },
        object : LoyaltyCardCheckUseCase {
            override suspend fun invoke(): Result<Boolean> = hasCard
        },
        object : DisconnectUserUseCase {
            override suspend fun invoke() {
                disconnected = true
            }
        },
    )

    /**
     * Runs every pending main-looper task, so work that the view model starts on the main thread
     * finishes before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun menuFollowsTheCardAndShowsTheAccount() {
        val account = UserInfo(AccountInfo(email = "a@b.c"), 0)
        val viewModel = viewModel(Result.success(true), Result.success(account))
        idle()

        val state = viewModel.getState().value
        assertEquals(listOf(AccountMenuItem.ORDERS, AccountMenuItem.SHOW_FID_CARD), state.menuItems)
        assertEquals("a@b.c", (state.userInfo as Resource.Success).data.infoModel.email)

        var cleaned = false
        // The lambda must run as well as the disconnect use case; both are checked after idling.
        viewModel.disconnectUser { cleaned = true }
        idle()
        assertTrue(disconnected && cleaned)
    }

    @Test
    fun aFailedCardCheckGivesTheMenuWithoutCardAndAFailedProfileAnError() {
        val failure = IllegalStateException("profile")
        val viewModel = viewModel(Result.failure(IllegalStateException("card")), Result.failure(failure))
        idle()

        // A failed card check is expected to produce exactly one menu request, made with false.
        assertEquals(listOf(false), askedWithCard)
        assertEquals(listOf(AccountMenuItem.ORDERS), viewModel.getState().value.menuItems)
        // The error state must carry the same throwable instance that the profile use case failed
        // with.
        assertEquals(failure, (viewModel.getState().value.userInfo as Resource.Error).throwable)
    }
}
