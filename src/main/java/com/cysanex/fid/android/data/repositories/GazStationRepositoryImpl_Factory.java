/*
 * Dagger factory for GazStationRepositoryImpl. It keeps providers for the service-station headers
 * and the service-station API. On each get it resolves both and builds a new repository through
 * newInstance, passing the headers first and the service second, as the constructor expects.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.provider.headers.ServiceStationsHeaders;
import com.cysanex.fid.android.data.service.ServiceStationsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GazStationRepositoryImpl_Factory implements Factory<GazStationRepositoryImpl> {

    /**
     * Supplies the service-station headers, which come first in the constructor call.
     */
    private final Provider<ServiceStationsHeaders> headersProvider;

    /**
     * Supplies the service-station API, the second constructor argument.
     */
    private final Provider<ServiceStationsService> serviceProvider;

    public GazStationRepositoryImpl_Factory(Provider<ServiceStationsHeaders> headersProvider, Provider<ServiceStationsService> serviceProvider) {
        this.headersProvider = headersProvider;
        this.serviceProvider = serviceProvider;
    }

    public static GazStationRepositoryImpl_Factory create(Provider<ServiceStationsHeaders> headersProvider, Provider<ServiceStationsService> serviceProvider) {
        return new GazStationRepositoryImpl_Factory(headersProvider, serviceProvider);
    }

    /**
     * Calls the constructor directly with the headers, then the service. Callers who already hold
     * both objects can skip the providers.
     */
    public static GazStationRepositoryImpl newInstance(ServiceStationsHeaders serviceStationsHeader, ServiceStationsService service) {
        return new GazStationRepositoryImpl(serviceStationsHeader, service);
    }

    @Override
    public GazStationRepositoryImpl get() {
        // Both providers are queried on every call, so each repository gets whatever objects those
        // bindings return at that moment.
        return newInstance(headersProvider.get(), serviceProvider.get());
    }
}
