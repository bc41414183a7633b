/*
 * Declares the Retrofit endpoints of the budget box trip: eligibility, trip start, item add,
 * quantity update, discounts and trip end. Paths are relative to the base URL of the Retrofit
 * instance. Each call returns a Response, so an HTTP error status arrives as an unsuccessful
 * Response rather than an exception, and callers must check it.
 */
package com.cysanex.fid.android.scan.data.services

import com.cysanex.fid.android.scan.data.model.AddItemBody
import com.cysanex.fid.android.scan.data.model.AuthentBudgetBoxResponse
import com.cysanex.fid.android.scan.data.model.BasketBudgetBoxResponse
import com.cysanex.fid.android.scan.data.model.BudgetBoxEndTripResponse
import com.cysanex.fid.android.scan.data.model.UpdateItemBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The budget box (scan-and-go) API of the store trip, with the parameter names that
 * BudgetBoxRepositoryImpl passes (the Kotlin form of the Java interface beside it, whose
 * continuation-style methods took no named arguments).
 */
interface BffBudgetBoxApiService {

    @POST("basket/items")
    suspend fun addItem(
        @Header("Authorization") token: String,
        @Body addItemBody: AddItemBody,
    ): Response<BasketBudgetBoxResponse>

    /**
     * Sends two tokens in separate headers, access-token and Authorization, as startTrip does.
     * Retrofit URL-encodes the query values, and the coordinates go as text.
     */
    @GET("eligibility")
    suspend fun authentication(
        @Header("access-token") token: String,
        @Header("Authorization") idToken: String,
        @Query("store_id") anabelCode: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
    ): Response<AuthentBudgetBoxResponse>

    @GET("trip/end")
    suspend fun endTrip(
        @Header("Authorization") token: String,
        @Query("barcode") barcode: String,
    ): Response<BudgetBoxEndTripResponse>

    /**
     * Returns the same basket response type as addItem, updateItem and startTrip.
     */
    @GET("baskets/discounts")
    suspend fun getDiscount(
        @Header("Authorization") token: String,
    ): Response<BasketBudgetBoxResponse>

    @GET("trip/start")
    suspend fun startTrip(
        @Header("access-token") token: String,
        @Header("Authorization") idToken: String,
        @Query("store_id") anabelCode: String,
    ): Response<BasketBudgetBoxResponse>

    @POST("item/quantity")
    suspend fun updateItem(
        @Header("Authorization") token: String,
        @Body updateItemBody: UpdateItemBody,
    ): Response<BasketBudgetBoxResponse>
}
