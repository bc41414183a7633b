/*
 * Manages the signed-in user's shopping lists under one me resource: listing them, reading one
 * list's items, creating a list, adding products and removing one item. Lists are addressed by
 * shopping_list_id and items by item_id, both placed in the URL. The write calls return Unit, so
 * their outcome is only the Response status.
 */
package com.cysanex.fid.android.data.service;

import com.cysanex.fid.android.data.entities.AddToShoppingListRequest;
import com.cysanex.fid.android.data.entities.CreateShoppingListRequest;
import com.cysanex.fid.android.data.entities.ShoppingListContentResponse;
import com.cysanex.fid.android.data.entities.ShoppingListResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ShoppingListApiService {

    /**
     * The items to add go in the AddToShoppingListRequest body, and the list id is URL-encoded
     * into the path.
     */
    @POST("retail/v1/mof/shopping_lists/me/{shopping_list_id}/items")
    Object addProductsToShoppingList(
        @HeaderMap @NotNull Map<String, String> requiredHeaders,
        @Path("shopping_list_id") @NotNull String listId,
        @Body @NotNull AddToShoppingListRequest itemList,
        @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Unit discards any response body, so this call does not return the new list's id;
     * getShoppingList lists the user's lists.
     */
    @POST("retail/v1/mof/shopping_lists/me")
    Object createShoppingList(
        @HeaderMap @NotNull Map<String, String> headerMap,
        @Body @NotNull CreateShoppingListRequest request,
        @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Same path as createShoppingList; the two are told apart only by GET versus POST.
     */
    @GET("retail/v1/mof/shopping_lists/me")
    Object getShoppingList(
        @HeaderMap @NotNull Map<String, String> requiredHeaders,
        @NotNull Continuation<? super Response<ShoppingListResponse>> continuation);

    /**
     * Returns the contents of the list whose id is in the path.
     */
    @GET("retail/v1/mof/shopping_lists/me/{shopping_list_id}")
    Object getShoppingListContent(
        @HeaderMap @NotNull Map<String, String> requiredHeaders,
        @Path("shopping_list_id") @NotNull String listId,
        @NotNull Continuation<? super Response<ShoppingListContentResponse>> continuation);

    /**
     * Removes a single item and needs both the list id and the item id, each URL-encoded into the
     * path.
     */
    @DELETE("retail/v1/mof/shopping_lists/me/{shopping_list_id}/items/{item_id}")
    Object removeProductInShoppingList(
        @HeaderMap @NotNull Map<String, String> requiredHeaders,
        @Path("shopping_list_id") @NotNull String listId,
        @Path("item_id") @NotNull String itemId,
        @NotNull Continuation<? super Response<Unit>> continuation);
}
