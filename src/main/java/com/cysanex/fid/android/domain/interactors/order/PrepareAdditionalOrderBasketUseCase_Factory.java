/*
 * Builds PrepareAdditionalOrderBasketUseCase for Dagger from three providers: the
 * delete-current-basket, switch-basket-type and retrieve-basket use cases. create wraps the
 * providers without resolving them. Each get call asks every provider for a value and passes the
 * three to newInstance, which calls the constructor. Because get never caches, each call yields a
 * new use case, and the providers decide whether their dependencies are shared.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PrepareAdditionalOrderBasketUseCase_Factory implements Factory<PrepareAdditionalOrderBasketUseCase> {
  // Held unresolved so the dependency is looked up only when get runs, not when the factory is
  // built.
  private final Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider;

  private final Provider<SwitchBasketTypeUseCase> switchBasketTypeUseCaseProvider;

  private final Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider;

  public PrepareAdditionalOrderBasketUseCase_Factory(
      Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider,
      Provider<SwitchBasketTypeUseCase> switchBasketTypeUseCaseProvider,
      Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider) {
    this.deleteBasketUseCaseProvider = deleteBasketUseCaseProvider;
    this.switchBasketTypeUseCaseProvider = switchBasketTypeUseCaseProvider;
    this.retrieveBasketUseCaseProvider = retrieveBasketUseCaseProvider;
  }

  @Override
  public PrepareAdditionalOrderBasketUseCase get() {
    // Providers are queried in constructor-argument order: delete, then switch, then retrieve.
    return newInstance(deleteBasketUseCaseProvider.get(), switchBasketTypeUseCaseProvider.get(), retrieveBasketUseCaseProvider.get());
  }

  // Static entry point that does the same as the public constructor; each call makes a new
  // factory.
  public static PrepareAdditionalOrderBasketUseCase_Factory create(
      Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider,
      Provider<SwitchBasketTypeUseCase> switchBasketTypeUseCaseProvider,
      Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider) {
    return new PrepareAdditionalOrderBasketUseCase_Factory(deleteBasketUseCaseProvider, switchBasketTypeUseCaseProvider, retrieveBasketUseCaseProvider);
  }

  // Lets callers that already hold the three use cases build the instance directly, without going
  // through the providers.
  public static PrepareAdditionalOrderBasketUseCase newInstance(
      DeleteCurrentBasketUseCase deleteBasketUseCase,
      SwitchBasketTypeUseCase switchBasketTypeUseCase,
      RetrieveBasketUseCase retrieveBasketUseCase) {
    return new PrepareAdditionalOrderBasketUseCase(deleteBasketUseCase, switchBasketTypeUseCase, retrieveBasketUseCase);
  }
}
