/*
 * Dagger factory that turns a Retrofit instance into an AccountApiService by delegating to the
 * module's companion provider method. The static method lets the same binding run without a
 * factory instance.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.account.data.service.AccountApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * An empty scope means the binding is unscoped, so each get() asks for a Retrofit and returns
 * whatever the module method builds, with no caching in this class.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.AccountApiGateway")
@DaggerGenerated
public final class AccountApiModule_Companion_ProvideAccountApiServiceFactory implements Factory<AccountApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountApiModule_Companion_ProvideAccountApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApiService get() {
    return provideAccountApiService(retrofitProvider.get());
  }

  public static AccountApiModule_Companion_ProvideAccountApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountApiModule_Companion_ProvideAccountApiServiceFactory(retrofitProvider);
  }

  public static AccountApiService provideAccountApiService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AccountApiModule.Companion.provideAccountApiService(retrofit));
  }
}
