/*
 * Produces an AuthNoHeaderGatewayAlt from a Retrofit instance through OrderApiModule. It records
 * the same qualifier metadata as AuthNoHeaderGatewayFactory, but it yields a different type and
 * calls a different module method. get() resolves the Retrofit provider on every call and routes
 * through the static provideAuthNoHeaderGatewayAlt. Nothing is cached by the factory itself.
 */
package app.di.factory;

import app.shopping.AuthNoHeaderGatewayAlt;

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
public final class AuthNoHeaderGatewayAltFactory implements Factory<AuthNoHeaderGatewayAlt> {
    /**
     * Shared OrderApiModule instance, used for every call to get().
     */
    public final OrderApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public AuthNoHeaderGatewayAltFactory(OrderApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthNoHeaderGatewayAlt get() {
        // The Retrofit provider is queried each time, so whatever binding backs it decides whether
        // the same Retrofit is reused.
        return provideAuthNoHeaderGatewayAlt(module, retrofitProvider.get());
    }

    public static AuthNoHeaderGatewayAltFactory create(OrderApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new AuthNoHeaderGatewayAltFactory(module, retrofitProvider);
    }

    public static AuthNoHeaderGatewayAlt provideAuthNoHeaderGatewayAlt(OrderApiModule instance,
            Retrofit retrofit) {
        // Throws rather than returning null if the module produces no gateway.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthNoHeaderGatewayAlt(retrofit));
    }
}
