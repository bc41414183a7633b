package com.cysanex.fid.android.remoteconfig.domain.service;

import com.cysanex.fid.android.remoteconfig.domain.data.pojo.ForceUpdate;

import retrofit2.b.f;
import retrofit2.b_2;

/**
 * The path carries no host, so it resolves against the base URL of the Retrofit instance that
 * implements this interface.
 */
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
    @f(a = "carrefour-android-config.json")
    b_2<ForceUpdate> getForceUpdate();
}
