/*
 * Supplies a NoHeaderGateway by passing a Retrofit instance to ServiceStationApiModule. The
 * factory stores the module and a Retrofit provider. Each get() resolves Retrofit and routes
 * through the static provideNoHeaderGateway, which calls the module and rejects null. Nothing is
 * cached here between calls.
 */
package app.di.factory;

import app.shopping.NoHeaderGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.NoHeaderApiGateway")
@DaggerGenerated
public final class NoHeaderGatewayFactory implements Factory<NoHeaderGateway> {
    /**
     * Module whose provideNoHeaderGateway builds the gateway, used on every get().
     */
    public final ServiceStationApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public NoHeaderGatewayFactory(ServiceStationApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NoHeaderGateway get() {
        // Retrofit is resolved per call, not when the factory is created.
        return provideNoHeaderGateway(module, retrofitProvider.get());
    }

    public static NoHeaderGatewayFactory create(ServiceStationApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NoHeaderGatewayFactory(module, retrofitProvider);
    }

    public static NoHeaderGateway provideNoHeaderGateway(ServiceStationApiModule instance,
            Retrofit retrofit) {
        // Throws if the module yields null, so a null gateway never reaches callers.
        return Preconditions.checkNotNullFromProvides(instance.provideNoHeaderGateway(retrofit));
    }
}
