/*
 * Supplies an AccountApi to the dependency graph by giving a Retrofit instance to
 * AccountApiModule. The graph builds the factory once, through create or the constructor. Each
 * later get() pulls a Retrofit from its provider and delegates to the static
 * provideAccountApiGateway. The scope metadata is empty, and get() keeps no instance of its own
 * between calls.
 */
package app.di.factory;

import app.network.api.AccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.AccountApiGateway")
@DaggerGenerated
public final class AccountApiModule_ProvideAccountApiGatewayFactory implements Factory<AccountApi> {
    /**
     * Module whose provideAccountApiGateway does the real construction; it is held for as long as
     * the factory lives.
     */
    public final AccountApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public AccountApiModule_ProvideAccountApiGatewayFactory(AccountApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AccountApi get() {
        // Retrofit is resolved on each call rather than at construction, so the factory can exist
        // before its dependency can be built.
        return provideAccountApiGateway(module, retrofitProvider.get());
    }

    public static AccountApiModule_ProvideAccountApiGatewayFactory create(AccountApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new AccountApiModule_ProvideAccountApiGatewayFactory(module, retrofitProvider);
    }

    public static AccountApi provideAccountApiGateway(AccountApiModule instance,
            Retrofit retrofit) {
        // A null from the module method throws here instead of being handed to the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountApiGateway(retrofit));
    }
}
