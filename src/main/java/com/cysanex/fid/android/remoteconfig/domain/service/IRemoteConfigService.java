package com.cysanex.fid.android.remoteconfig.domain.service;

import io.reactivex.Single;

/**
 * Contract of the Service handler
 */
public interface IRemoteConfigService
{

    // --------------------------------------------------
    // services
    // --------------------------------------------------

    /**
     *  Service calling the service for remoteConfig force update
     * @return Single
     */
    Single<Object> getForceUpdate();

    // --------------------------------------------------
    // Data
    // --------------------------------------------------

    /**
     * setter to set the instance of IRemoteConfigServiceBuilder
     * to  make the call when requested
     * @param apiManager instance of IRemoteConfigServiceBuilder
     */
    void setApiManager(IRemoteConfigServiceBuilder apiManager);
}
