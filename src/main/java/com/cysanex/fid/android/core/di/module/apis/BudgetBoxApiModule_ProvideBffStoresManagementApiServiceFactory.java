/*
 * Provides a BffBudgetBoxApiService by calling provideBffStoresManagementApiService on a
 * BudgetBoxApiModule instance with a Retrofit resolved when get() runs. Unlike the companion-based
 * factories, this one needs the module object, which is supplied once at construction and reused
 * for every call.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.scan.data.services.BffBudgetBoxApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffBudgetBoxAuthenticationApiGateway")
@DaggerGenerated
public final class BudgetBoxApiModule_ProvideBffStoresManagementApiServiceFactory implements Factory<BffBudgetBoxApiService> {
  /**
   * Module instance whose method is invoked on every get(). It is held directly, not through a
   * provider, so the same object serves all calls.
   */
  private final BudgetBoxApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BudgetBoxApiModule_ProvideBffStoresManagementApiServiceFactory(BudgetBoxApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffBudgetBoxApiService get() {
    return provideBffStoresManagementApiService(module, retrofitProvider.get());
  }

  public static BudgetBoxApiModule_ProvideBffStoresManagementApiServiceFactory create(
      BudgetBoxApiModule module, Provider<Retrofit> retrofitProvider) {
    return new BudgetBoxApiModule_ProvideBffStoresManagementApiServiceFactory(module, retrofitProvider);
  }

  public static BffBudgetBoxApiService provideBffStoresManagementApiService(
      BudgetBoxApiModule instance, Retrofit retrofit) {
    // A null instance makes this call throw, and a null return is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBffStoresManagementApiService(retrofit));
  }
}
