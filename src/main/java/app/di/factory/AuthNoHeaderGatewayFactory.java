/*
 * Produces an AuthNoHeaderGateway by passing a Retrofit instance to OrderApiModule. Construction
 * only stores the module and the Retrofit provider. get() resolves Retrofit at call time and
 * forwards it to the static provideAuthNoHeaderGateway, which does the null check. The factory
 * keeps no instance between calls.
 */
package app.di.factory;

import app.shopping.AuthNoHeaderGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway")
@DaggerGenerated
public final class AuthNoHeaderGatewayFactory implements Factory<AuthNoHeaderGateway> {
    /**
     * The module instance that get() passes on to provideAuthNoHeaderGateway on each call.
     */
    public final OrderApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public AuthNoHeaderGatewayFactory(OrderApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthNoHeaderGateway get() {
        // Retrofit is fetched only when a gateway is asked for, not when the factory is built.
        return provideAuthNoHeaderGateway(module, retrofitProvider.get());
    }

    public static AuthNoHeaderGatewayFactory create(OrderApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new AuthNoHeaderGatewayFactory(module, retrofitProvider);
    }

    public static AuthNoHeaderGateway provideAuthNoHeaderGateway(OrderApiModule instance,
            Retrofit retrofit) {
        // A null result from provideAuthNoHeaderGateway raises an exception here instead of
        // reaching callers.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthNoHeaderGateway(retrofit));
    }
}
