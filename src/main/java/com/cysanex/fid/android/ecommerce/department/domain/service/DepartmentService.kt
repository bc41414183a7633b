/*
 * Sends the department request through a Retrofit service made from IDepartmentServiceBuilder,
 * using connection settings passed up to RootNetworkNetworkService. That service is held in a
 * companion field shared by every instance. setApiManager can replace it. fetchDepartment adds a
 * User-Agent header, calls the service and returns the Single that manageResponse gives back.
 */
package com.cysanex.fid.android.ecommerce.department.domain.service

import android.content.Context

import com.cysanex.fid.android.app.OneAppApplication
import com.cysanex.fid.android.ecommerce.department.domain.contracts.IDepartmentService
import com.cysanex.fid.android.ecommerce.department.domain.contracts.IDepartmentServiceBuilder
import com.cysanex.fid.android.utils.RootNetworkNetworkService

import io.reactivex.Single

import java.util.HashMap

/**
 * @see IDepartmentService
 */
class DepartmentService(
    hostName: String,
    userAgent: String,
    apiClientId: String,
    apiClientSecret: String,
    isDebug: Boolean,
    context: Context,
    uuid: String = OneAppApplication.i.x().l()
) : RootNetworkNetworkService(
    hostName,
    userAgent,
    apiClientId,
    apiClientSecret,
    isDebug,
    context,
    uuid
), IDepartmentService {

    /**
     * State here belongs to the class, not to an instance, so every DepartmentService reads the
     * same sApiManager.
     */
    companion object {
        // to help to get the filename where logging happens
        val TAG = DepartmentService::class.simpleName

        // contains all services from IDepartmentServiceBuilder.
        private lateinit var sApiManager: IDepartmentServiceBuilder
    }

    init {
        // Every construction overwrites sApiManager, so a manager set earlier through
        // setApiManager is lost once another instance is built.
        sApiManager = sRetrofit.create(IDepartmentServiceBuilder::class.java)
    }

    /**
     * Set api service via object.
     *
     * @param apiManager a retrofit service api manager, ignored when null
     */
    override fun setApiManager(apiManager: IDepartmentServiceBuilder?) {
        // A null argument leaves the current manager in place.
        apiManager?.also { _apiManager ->
            sApiManager = _apiManager
        }
    }

    /**
     * @see [IDepartmentService.fetchDepartment]
     */
    override fun fetchDepartment(storeRef: String,
                                 storeFormat:String,
                                 imgSize:String): Single<Any> =
        manageResponse(
            sApiManager.fetchDepartment(
                getHeaderRequest(
                    sUserAgent
                ), storeRef, storeFormat, imgSize
            )
        )

    /**
     * With a null userAgent the map is empty; otherwise it holds only the User-Agent entry.
     */
    private fun getHeaderRequest(userAgent: String? = null): Map<String, String> {
        val headers: MutableMap<String, String> =
            HashMap<String, String>()
        userAgent?.also { headers.put("User-Agent", it) }

        // by default do not set other headers

        return headers;
    }
}
