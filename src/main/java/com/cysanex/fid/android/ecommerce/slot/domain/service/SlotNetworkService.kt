/*
 * Fetches slot lists and slot details by building a header map and passing it, with the query
 * values, to a SlotApiBuilder whose calls are wrapped by the inherited manageResponse. The builder
 * lives in a companion field, so all instances read one builder. Each construction recreates it
 * from the inherited sRetrofit, and setApiManager can swap it afterwards.
 */
package com.cysanex.fid.android.ecommerce.slot.domain.service

import android.content.Context

import com.cysanex.fid.android.app.OneAppApplication
import com.cysanex.fid.android.utils.RootNetworkNetworkService

import io.reactivex.Single

open class SlotNetworkService(val hostName: String, userAgent: String, clientID: String, clientSecret: String, isDebug: Boolean, context: Context, uuid: String = OneAppApplication.i.x().l())
    : RootNetworkNetworkService(hostName, userAgent, clientID, clientSecret, isDebug, context, uuid), ISlotNetworkService {

    init {
        sApiManager = sRetrofit.create(SlotApiBuilder::class.java)
    }

    /**
     * A null argument is ignored, so the builder created in init, or an earlier replacement, stays
     * in use for every instance.
     */
    override fun setApiManager(apiManager: SlotApiBuilder?) {
        if (apiManager != null) {
            sApiManager = apiManager
        }
    }

    /**
     * The three token values become optional headers, so this request carries seven headers
     * against the four sent by fetchSlots and fetchSlotDetails.
     */
    override fun fetchSlotsSecured(facility_service_id: String, date_begin: String, date_end: String, access_token: String, authorization: String, expiresIn: String): Single<Any> {
        return manageResponse(
            sApiManager.fetchSlotsSecured(
                getHeaderRequest(sUserAgent, access_token, authorization, expiresIn), facility_service_id, date_begin, date_end
            )
        )

    }


    override fun fetchSlots(facility_service_id: String, date_begin: String, date_end: String): Single<Any> {

        return manageResponse(
                sApiManager.fetchSlots(getHeaderRequest(sUserAgent), facility_service_id, date_begin, date_end)
        )
    }

    override fun fetchSlotDetails(slotId: String, facility_service_id: String): Single<Any> {



        return manageResponse(
                sApiManager.fetchSlotDetails(getHeaderRequest(sUserAgent),slotId,facility_service_id)
        )
    }

    /**
     * Optional headers are added only when their argument is non-null. User-Agent, the two client
     * credential headers and mock are set on every call, and a null client id or secret is sent as
     * an empty string.
     */
    private fun getHeaderRequest(
            userAgent: String, accessToken: String? = null,
            authorization: String? = null,
            expiresIn: String? = null

                                ): Map<String, String> {
        val map = HashMap<String, String>();

        if (accessToken != null)
            map.put("access-token", accessToken);
        if (authorization != null)
            map.put("Authorization", authorization);

        if (expiresIn != null)
            map.put("expires-in", expiresIn);


        map["User-Agent"] = userAgent;
        map["x-ibm-client-id"] = sClientID ?:""
        map["x-ibm-client-secret"] = sClientSecret ?:""
        map["mock"] = "false"
        return map;
    }

    companion object {
        val TAG = SlotNetworkService::class.simpleName
        // Shared by all instances; replaced on every construction
        private lateinit var sApiManager: SlotApiBuilder

    }
}
