package com.cysanex.fid.android.service.data.api.service

import com.cysanex.fid.android.service.data.api.entities.AddressDetailsResponse
import com.cysanex.fid.android.service.data.api.entities.LocalityAutocompleteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The localities of the address search (the drive map's search field), on the address management
 * gateway beside its addresses API: the localities matching a typed text, then the one chosen.
 */
interface AddressManagementService {
    @GET("maps/localities/autocomplete")
    suspend fun autocompleteLocality(@Query("input") input: String): Response<LocalityAutocompleteResponse>

    @GET("maps/localities/details")
    suspend fun getAddressDetail(@Query("public_id") localityId: String): Response<AddressDetailsResponse>
}
