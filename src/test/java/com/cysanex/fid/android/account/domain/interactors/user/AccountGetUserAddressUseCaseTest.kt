/*
 * Tests AccountGetUserAddressUseCase with a GetUserInfoUseCase stub that returns a given Result
 * and asserts it was asked with LocalOnlyRequest, so the use case must read only the stored
 * account. There are three cases. Asking for DELIVERY from a mixed list gives the preferred
 * delivery address. Asking for BILLING from a list holding only a non-preferred delivery address
 * gives null. A failure passes through as the same exception.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The stored account's preferred address of a category: none of that category gives null, a failure is passed on. */
class AccountGetUserAddressUseCaseTest {

    /**
     * A new use case per answer, so each case sees only its own Result.
     */
    private fun useCase(answer: Result<AccountInfo>) = AccountGetUserAddressUseCase(object : GetUserInfoUseCase {
        // assertSame checks that the use case passes the shared LocalOnlyRequest object itself.
        override suspend fun invoke(params: GetAccountInfoUseCase.Request): Result<AccountInfo> =
            answer.also { assertSame(GetAccountInfoUseCase.LocalOnlyRequest, params) }
    })

    @Test
    fun thePreferredAddressOfTheCategoryIsGivenNullWhenNoneAndAFailureIsPassedOn() = runBlocking {
        val otherDelivery = Address(address1 = "1 rue A", category = AddressCategory.DELIVERY)
        val preferredDelivery = Address(address1 = "2 rue B", category = AddressCategory.DELIVERY, preference = true)
        val preferredBilling = Address(address1 = "3 rue C", category = AddressCategory.BILLING, preference = true)
        // The preferred delivery address comes last, after a non-preferred delivery and a
        // preferred billing one, so only matching both category and preference picks it.
        val account = AccountInfo(listAddress = listOf(otherDelivery, preferredBilling, preferredDelivery))

        val delivery = useCase(Result.success(account))(GetAddressByCategoryUseCase.Params(AddressCategory.DELIVERY))
        assertEquals(preferredDelivery, delivery.getOrThrow())
        // copy keeps the account's other fields and leaves a single, non-preferred delivery
        // address.
        val billing = useCase(Result.success(account.copy(listAddress = listOf(otherDelivery))))(
            GetAddressByCategoryUseCase.Params(AddressCategory.BILLING)
        )
        // No address of the category gives a success holding null, not a failure.
        assertNull(billing.getOrThrow())

        val failure = IllegalStateException("signed out")
        assertSame(failure, useCase(Result.failure(failure))(GetAddressByCategoryUseCase.Params(AddressCategory.DELIVERY)).exceptionOrNull())
    }
}
