/*
 * Checks AppRemoveProductFromShoppingListUseCase with a recording repository and a stubbed
 * connection check. The connection check runs first, then the removal, then a fetch of the list,
 * and the fetch happens only after a removal that succeeded. The call log checks that order and
 * checks that nothing runs past a failure.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Removing a product needs a signed-in user, and a removal that went through refreshes the list. */
class AppRemoveProductFromShoppingListUseCaseTest {

    /**
     * A repository stub whose removal answer is fixed per instance. Each remove and each fetch is
     * appended to calls so their order can be asserted; adding and the state flow play no part in
     * these tests.
     */
    private class Lists(private val removal: Result<Unit>) : ShoppingListRepository {
        val calls = mutableListOf<String>()
        override val shoppingListState = MutableStateFlow<ShoppingList?>(null)
        override suspend fun fetchShoppingList(): Result<ShoppingList> {
            calls += "fetch"
            return Result.success(ShoppingList(ShoppingListMetadata()))
        }
        override suspend fun addProductToShoppingList(param: ShoppingListParam) = Result.success(Unit)
        override suspend fun removeProductFromShoppingList(param: ShoppingListParam): Result<Unit> {
            calls += "remove " + param.gtin.value
            return removal
        }
        override suspend fun getFavoriteProducts(storeServiceIds: List<String>, gtins: List<Gtin>, slotSlice: String) = emptyFlow<List<ProductPlp>>()
    }

    /**
     * Stands in for the sign-in check. A success lets the use case go on; a failure is returned by
     * the use case as its own answer.
     */
    private class Connected(private val answer: Result<Unit>) : IsUserConnectedUseCase {
        override suspend fun invoke() = answer
    }

    /**
     * Its gtin value is what shows up in the logged "remove 3560070000000" entries.
     */
    private val param = ShoppingListParam(Gtin("3560070000000"))

    @Test
    fun aSignedInRemovalRefreshesTheListAndAFailedOneDoesNot() = runBlocking {
        val lists = Lists(Result.success(Unit))
        assertTrue(AppRemoveProductFromShoppingListUseCase(lists, Connected(Result.success(Unit))).invoke(param).isSuccess)
        // Exactly one removal followed by exactly one fetch to refresh the list.
        assertEquals(listOf("remove 3560070000000", "fetch"), lists.calls)

        val refused = IllegalStateException("server")
        val failing = Lists(Result.failure(refused))
        // The repository's failure is returned as the same object, and the log stops at the
        // removal, so no refresh was fetched.
        assertSame(refused, AppRemoveProductFromShoppingListUseCase(failing, Connected(Result.success(Unit))).invoke(param).exceptionOrNull())
        assertEquals(listOf("remove 3560070000000"), failing.calls)
    }

    @Test
    fun aSignedOutUserNeverReachesTheRepository() = runBlocking {
        val lists = Lists(Result.success(Unit))
        val signedOut = IllegalStateException("sign in")
        // The connection check's exception comes back unchanged and the log stays empty, so
        // neither remove nor fetch ran.
        assertSame(signedOut, AppRemoveProductFromShoppingListUseCase(lists, Connected(Result.failure(signedOut))).invoke(param).exceptionOrNull())
        assertTrue(lists.calls.isEmpty())
    }
}
