/*
 * Builds StdBasketDeleteCurrentBasketUseCase objects for the dependency-injection graph. It holds
 * one Provider per constructor dependency and resolves them only when get() runs. The permission
 * checker it supplies is the type that StdCheckBasketPermissionsUseCase_Factory builds.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard;

import com.cysanex.fid.android.basket.domain.interactors.internal.DeleteBasketUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StdBasketDeleteCurrentBasketUseCase_Factory implements Factory<StdBasketDeleteCurrentBasketUseCase> {
  private final Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider;

  private final Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider;

  /**
   * Only stores the providers and never calls them, so nothing is built until get(). A null
   * provider is not rejected here; it fails with a NullPointerException at the first get().
   */
  public StdBasketDeleteCurrentBasketUseCase_Factory(
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider) {
    this.stdCheckBasketPermissionsUseCaseProvider = stdCheckBasketPermissionsUseCaseProvider;
    this.deleteBasketUseCaseProvider = deleteBasketUseCaseProvider;
  }

  /**
   * Static entry point in place of the constructor; each call returns a new factory, not a shared
   * one.
   */
  public static StdBasketDeleteCurrentBasketUseCase_Factory create(
      Provider<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider) {
    return new StdBasketDeleteCurrentBasketUseCase_Factory(stdCheckBasketPermissionsUseCaseProvider, deleteBasketUseCaseProvider);
  }

  /**
   * Builds the use case straight from dependencies the caller already holds, skipping the
   * providers. The argument order must match the use case constructor.
   */
  public static StdBasketDeleteCurrentBasketUseCase newInstance(
      StdCheckBasketPermissionsUseCase stdCheckBasketPermissionsUseCase,
      DeleteBasketUseCase deleteBasketUseCase) {
    return new StdBasketDeleteCurrentBasketUseCase(stdCheckBasketPermissionsUseCase, deleteBasketUseCase);
  }

  @java.lang.Override
  public StdBasketDeleteCurrentBasketUseCase get() {
    // Each call resolves both providers again and constructs a fresh use case, so the factory
    // caches nothing. Whether the dependencies are shared between calls depends only on what the
    // providers return.
    return newInstance(stdCheckBasketPermissionsUseCaseProvider.get(), deleteBasketUseCaseProvider.get());
  }
}
