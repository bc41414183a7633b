/*
 * Supplies a PaymentLocalSource by handing a Retrofit instance to PaymentApiModule's
 * provideUnAuthGateway. Its output is the PaymentLocalSource type that PaymentRepositoryFactory
 * consumes. get() resolves Retrofit on each call and delegates to the static provideUnAuthGateway,
 * which checks the module's result for null. No instance is held between calls.
 */
package app.di.factory;

import app.shopping.PaymentLocalSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.UnAuthenticatedNoHeaderApiGateway")
@DaggerGenerated
public final class UnAuthGatewayFactory implements Factory<PaymentLocalSource> {
    /**
     * Module instance whose provideUnAuthGateway constructs the PaymentLocalSource.
     */
    public final PaymentApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public UnAuthGatewayFactory(PaymentApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PaymentLocalSource get() {
        // The Retrofit provider is queried each call, so reuse of Retrofit depends on the binding
        // behind it.
        return provideUnAuthGateway(module, retrofitProvider.get());
    }

    public static UnAuthGatewayFactory create(PaymentApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new UnAuthGatewayFactory(module, retrofitProvider);
    }

    public static PaymentLocalSource provideUnAuthGateway(PaymentApiModule instance,
            Retrofit retrofit) {
        // A null from the module throws here rather than being bound.
        return Preconditions.checkNotNullFromProvides(instance.provideUnAuthGateway(retrofit));
    }
}
