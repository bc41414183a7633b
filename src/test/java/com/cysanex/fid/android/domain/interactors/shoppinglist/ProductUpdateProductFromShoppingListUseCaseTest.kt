/*
 * Checks ProductUpdateProductFromShoppingListUseCase against an in-memory list that changes with
 * each add or remove and logs every call. The boolean in Params says whether the product is
 * already in the list, and that picks remove or add. After either change the list is fetched
 * again, and its gtins are the answer. The sign-in state is read from LoginRepository.user, the
 * only member the login stub defines itself.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.UpdateProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The favourite heart (substitution sheet): a product not in the list is added, one in it is removed, and the
 * answer is the list's gtins as fetched again; a signed-out user gets RequireSignInThrowable and the list is untouched.
 */
class ProductUpdateProductFromShoppingListUseCaseTest {

    /** A shopping list kept in memory, as the server keeps it. */
    private class Lists(vararg gtins: String) : ShoppingListRepository {
        /**
         * The gtins currently held. add and remove change this list, so the next fetch reflects
         * them.
         */
        val kept = gtins.toMutableList()
        val calls = mutableListOf<String>()
        override val shoppingListState = MutableStateFlow<ShoppingList?>(null)
        override suspend fun fetchShoppingList(): Result<ShoppingList> {
            calls += "fetch"
            // Every held gtin is returned as Synced, in the order it was added.
            return Result.success(ShoppingList(ShoppingListMetadata(), kept.map { ShoppingListProduct.Synced(gtin = it) }))
        }
        override suspend fun addProductToShoppingList(param: ShoppingListParam): Result<Unit> {
            calls += "add " + param.gtin.value
            kept += param.gtin.value
            return Result.success(Unit)
        }
        override suspend fun removeProductFromShoppingList(param: ShoppingListParam): Result<Unit> {
            calls += "remove " + param.gtin.value
            // Removes the first equal entry, if there is one.
            kept -= param.gtin.value
            return Result.success(Unit)
        }
        override suspend fun getFavoriteProducts(storeServiceIds: List<String>, gtins: List<Gtin>, slotSlice: String) = emptyFlow<List<ProductPlp>>()
    }

    /**
     * A dynamic proxy answers every LoginRepository call with null, and delegation overrides only
     * user. Any other member the use case read would get null from the proxy.
     */
    private fun login(session: AuthStateResponse?): LoginRepository {
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginRepository::class.java)) { _, _, _ -> null } as LoginRepository
        return object : LoginRepository by unused {
            override val user: AuthStateResponse? = session
        }
    }

    /**
     * A non-null session; its token values are never asserted.
     */
    private val signedIn = AuthStateResponse(accessToken = "access", idToken = "id", uidIam = "uid-1")

    /**
     * inList = true means the product is already in the list, so the use case removes it; false
     * means it adds it.
     */
    private fun params(gtin: String, inList: Boolean) = UpdateProductFromShoppingListUseCase.Params(Gtin(gtin), inList)

    @Test
    fun theHeartAddsOrRemovesAndAnswersTheListFetchedAgain() = runBlocking {
        val lists = Lists("1")
        val useCase = ProductUpdateProductFromShoppingListUseCase(lists, login(signedIn))

        // 2 is not in [1], so it is added, and the list fetched again is [1, 2].
        assertEquals(listOf("1", "2"), useCase(params("2", inList = false)).getOrThrow())
        // 1 is in [1, 2], so it is removed, leaving [2].
        assertEquals(listOf("2"), useCase(params("1", inList = true)).getOrThrow())
        // Each change is followed by exactly one fetch, and the removal comes after the first
        // refresh.
        assertEquals(listOf("add 2", "fetch", "remove 1", "fetch"), lists.calls)
    }

    @Test
    fun aSignedOutUserIsAskedToSignIn() = runBlocking {
        val lists = Lists("1")
        // user is null here, so the use case must stop before touching the repository.
        val answer = ProductUpdateProductFromShoppingListUseCase(lists, login(null))(params("2", inList = false))

        assertTrue(answer.exceptionOrNull() is RequireSignInThrowable)
        assertTrue(lists.calls.isEmpty())
    }
}
