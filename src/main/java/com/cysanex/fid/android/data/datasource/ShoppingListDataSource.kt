/*
 * Loads the user's standard shopping list from a remote API, creating it when needed, and adds or
 * removes items, returning each outcome as a Kotlin Result built inside handleHttpErrors.
 * getShoppingList reads the user's lists, picks the entry of type "STD" and loads its content;
 * when no such entry exists or the read returns 404, createShoppingList posts a new list, reads
 * the lists once more and loads that list's content. Every call first asks tokenProvider for an ID
 * token and throws RequireSignInThrowable when it returns null.
 */
package com.cysanex.fid.android.data.datasource

import com.cysanex.fid.android.core.extension.responseError
import com.cysanex.fid.android.data.entities.AddToShoppingListRequest
import com.cysanex.fid.android.data.entities.CreateShoppingListRequest
import com.cysanex.fid.android.data.entities.ShoppingListItemToAddRequest
import com.cysanex.fid.android.data.entities.toShoppingList
import com.cysanex.fid.android.data.provider.headers.ShoppingListsHeaders
import com.cysanex.fid.android.data.service.ShoppingListApiService
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.addIdTokenAuthorization
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import mapper.findItemOfType
import javax.inject.Inject

internal class ShoppingListDataSource @Inject constructor(
    private val service: ShoppingListApiService,
    private val shoppingListsHeaders: ShoppingListsHeaders,
    private val tokenProvider: TokenProvider,
) {
    /** Fetches the **Standard** shopping list of the user (with or without items) */
    suspend fun getShoppingList(): Result<ShoppingList> {
        // The token is fetched outside handleHttpErrors, so a missing token reaches the caller as
        // a thrown RequireSignInThrowable, not as Result.failure.
        val idToken = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        return handleHttpErrors {
            val response = service.getShoppingList(
                shoppingListsHeaders.getDefaultHeaders().addIdTokenAuthorization(idToken)
            )

            // A 404 on this read is also taken to mean the standard list does not exist yet and
            // leads to creation; any other error status is returned as a failure.
            if (response.isSuccessful) {
                // A successful response with a null body is reported as a failure; only a body
                // without an "STD" entry leads to creation.
                response.body()?.let { entity ->
                    // Found the standard list
                    findItemOfType(entity, "STD")?.let {
                        // A failed content load still returns a non-null Result, so the elvis
                        // below does not run and no list is created in that case.
                        getShoppingListContent(it.shoppingListId)
                    }
                        // Try creating the list
                        ?: createShoppingList()

                } ?: Result.failure(response.responseError("Error loading shopping list"))
            } else {
                // Try creating the list
                if (response.code() == 404) createShoppingList()
                else Result.failure(response.responseError("Error loading shopping list"))
            }
        }
    }

    /**
     * Unlike the public methods, the token is fetched inside handleHttpErrors here.
     */
    private suspend fun createShoppingList(): Result<ShoppingList> = handleHttpErrors {
        val idToken = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        val response = service.createShoppingList(
            shoppingListsHeaders.getDefaultHeaders(true)
                .addIdTokenAuthorization(idToken),
            CreateShoppingListRequest(),
        )

        if (response.isSuccessful) {
            // The created list is not read from this response; the standard list is read once
            // more and is not created again if that read still does not find it.
            val readResponse = service.getShoppingList(
                shoppingListsHeaders.getDefaultHeaders().addIdTokenAuthorization(idToken)
            )
            // takeIf keeps the body only for a successful read, so a failed read, a null body or a
            // missing "STD" entry all end in the same failure built from readResponse.
            readResponse.body()?.takeIf { readResponse.isSuccessful }
                ?.let { findItemOfType(it, "STD") }
                ?.let { getShoppingListContent(it.shoppingListId) }
                ?: Result.failure(readResponse.responseError("Error loading shopping list"))
        } else {
            Result.failure(response.responseError("Error creating shopping list"))
        }
    }

    private suspend fun getShoppingListContent(shoppingListId: String): Result<ShoppingList> {
        val idToken = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        return handleHttpErrors {
            with(
                service.getShoppingListContent(
                    shoppingListsHeaders.getDefaultHeaders().addIdTokenAuthorization(idToken),
                    shoppingListId,
                ),
            ) {
                // Copying the body into a local lets the null check below smart-cast it for
                // toShoppingList.
                val body = this.body()
                if (isSuccessful && body != null) {
                    Result.success(body.toShoppingList())
                } else {
                    Result.failure(responseError("Error loading shopping list from '$shoppingListId'"))
                }
            }
        }
    }

    /**
     * The single item is wrapped in a one-element list for AddToShoppingListRequest.
     */
    suspend fun add(
        shoppingListId: String,
        item: ShoppingListItemToAddRequest,
    ): Result<Unit> {
        val idToken = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        return handleHttpErrors {
            val response = service.addProductsToShoppingList(
                shoppingListsHeaders.getDefaultHeaders(true).addIdTokenAuthorization(idToken),
                shoppingListId,
                AddToShoppingListRequest(items = listOf(item)),
            )

            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(response.responseError("Error adding product(s) to shopping list $shoppingListId"))
            }
        }
    }

    /**
     * shoppingListItemId and itemId are passed to the service in this order, and the error message
     * names only shoppingListItemId.
     */
    suspend fun remove(
        shoppingListItemId: String,
        itemId: String,
    ): Result<Unit> {
        val idToken = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        return handleHttpErrors {
            val response = service.removeProductInShoppingList(
                shoppingListsHeaders.getDefaultHeaders().addIdTokenAuthorization(idToken),
                shoppingListItemId,
                itemId,
            )

            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(response.responseError("Error removing item from shopping list $shoppingListItemId"))
            }
        }
    }
}
