/*
 * Supplies PreOrderService from a Retrofit drawn on each get() and passed to
 * PreorderModule.Companion.providePreOrderService. The class metadata names PreorderLinkApiGateway
 * as its qualifier, a different one from every other factory in these files.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.data.service.PreOrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.PreorderLinkApiGateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreorderModule_Companion_ProvidePreOrderServiceFactory implements Factory<PreOrderService> {
  private final Provider<Retrofit> retrofitProvider;

  public PreorderModule_Companion_ProvidePreOrderServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreOrderService get() {
    // Each call draws a Retrofit anew and calls the companion method again; nothing is kept
    // between calls.
    return providePreOrderService(retrofitProvider.get());
  }

  public static PreorderModule_Companion_ProvidePreOrderServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PreorderModule_Companion_ProvidePreOrderServiceFactory(retrofitProvider);
  }

  public static PreOrderService providePreOrderService(Retrofit retrofit) {
    // Throws NullPointerException rather than returning null when the companion method yields
    // null.
    return Preconditions.checkNotNullFromProvides(PreorderModule.Companion.providePreOrderService(retrofit));
  }
}
