/*
 * Declares a Retrofit GET on a fixed relative JSON path, resolved against the client's base URL;
 * the returned Call sends nothing until executed or enqueued, and its body is parsed into
 * ForceUpdate.
 */
package com.cysanex.fid.android.remoteconfig.domain.service;

import com.cysanex.fid.android.remoteconfig.domain.data.pojo.ForceUpdate;

import retrofit2.http.GET;
import retrofit2.Call;

public interface IRemoteConfigServiceBuilder
{

    // --------------------------------------------------
    // Services
    // --------------------------------------------------

    /**
     * Service calling the remote configuration
     *
     * @return call
     */
    @GET(value = "carrefour-android-config.json")
    Call<ForceUpdate> getForceUpdate();
}
