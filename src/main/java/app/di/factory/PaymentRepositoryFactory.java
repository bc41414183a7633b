/*
 * Produces a PaymentRepository through PaymentApiModule from five dependencies: a
 * PaymentLocalSource, an OrderDataSource, two header providers and a TokenRefresher. It is the
 * only factory here whose scope metadata names javax.inject.Singleton. get() itself still calls
 * the module on every invocation and stores nothing. Each call resolves the five providers in
 * parameter order and hands them to the static providePaymentRepository, which rejects a null
 * result.
 */
package app.di.factory;

import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource;
import com.cysanex.fid.android.data.repositories.PaymentRepository;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import app.headers3.AuthenticatedHeadersProvider;
import app.headers3.ConditionalHeadersProvider;
import app.shopping.PaymentLocalSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryFactory implements Factory<PaymentRepository> {
    /**
     * Module instance whose providePaymentRepository does the construction.
     */
    public final PaymentApiModule module;

    /**
     * Supplies the PaymentLocalSource, which the module receives as its checkoutApi argument.
     */
    public final Provider<PaymentLocalSource> checkoutApiProvider;

    public final Provider<OrderDataSource> orderDataSourceProvider;

    /**
     * Supplies an AuthenticatedHeadersProvider, passed to the module as cart.
     */
    public final Provider<AuthenticatedHeadersProvider> cartProvider;

    /**
     * Supplies a ConditionalHeadersProvider, passed to the module as session.
     */
    public final Provider<ConditionalHeadersProvider> sessionProvider;

    /**
     * Supplies the TokenRefresher, passed to the module as network.
     */
    public final Provider<TokenRefresher> networkProvider;

    public PaymentRepositoryFactory(PaymentApiModule module, Provider<PaymentLocalSource> checkoutApiProvider,
            Provider<OrderDataSource> orderDataSourceProvider,
            Provider<AuthenticatedHeadersProvider> cartProvider,
            Provider<ConditionalHeadersProvider> sessionProvider,
            Provider<TokenRefresher> networkProvider) {
        this.module = module;
        this.checkoutApiProvider = checkoutApiProvider;
        this.orderDataSourceProvider = orderDataSourceProvider;
        this.cartProvider = cartProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public PaymentRepository get() {
        // The providers are asked in parameter order. A throwing one prevents the later ones and
        // the module call.
        return providePaymentRepository(module, checkoutApiProvider.get(), orderDataSourceProvider.get(), cartProvider.get(), sessionProvider.get(), networkProvider.get());
    }

    public static PaymentRepositoryFactory create(PaymentApiModule module,
            Provider<PaymentLocalSource> checkoutApiProvider,
            Provider<OrderDataSource> orderDataSourceProvider,
            Provider<AuthenticatedHeadersProvider> cartProvider,
            Provider<ConditionalHeadersProvider> sessionProvider,
            Provider<TokenRefresher> networkProvider) {
        return new PaymentRepositoryFactory(module, checkoutApiProvider, orderDataSourceProvider, cartProvider, sessionProvider, networkProvider);
    }

    public static PaymentRepository providePaymentRepository(PaymentApiModule instance,
            PaymentLocalSource checkoutApi, OrderDataSource orderDataSource,
            AuthenticatedHeadersProvider cart, ConditionalHeadersProvider session,
            TokenRefresher network) {
        // Converts a null repository from the module into an exception.
        return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(checkoutApi, orderDataSource, cart, session, network));
    }
}
