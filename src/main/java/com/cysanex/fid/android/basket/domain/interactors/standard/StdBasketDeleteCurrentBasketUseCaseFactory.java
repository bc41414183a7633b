/*
 * Assembles StdBasketDeleteCurrentBasketUseCase from a StdCheckBasketPermissionsUseCase in this
 * package and a DeleteBasketUseCase from the internal package. The graph keeps the factory
 * returned by create() and calls get(). get() resolves the permission checker first and the
 * deleter second, then passes both through newInstance() to the constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard;

import com.cysanex.fid.android.basket.domain.interactors.internal.DeleteBasketUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StdBasketDeleteCurrentBasketUseCaseFactory implements Factory<StdBasketDeleteCurrentBasketUseCase> {
  /**
   * The synchronize and update-content factories in this package inject the same permission-check
   * type, so a change to its constructor affects all three.
   */
  public final Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider;

  public final Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider;

  public StdBasketDeleteCurrentBasketUseCaseFactory(
      Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider,
      Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider) {
    this.checkBasketPermissionsUseCaseProvider = checkBasketPermissionsUseCaseProvider;
    this.deleteBasketUseCaseProvider = deleteBasketUseCaseProvider;
  }

  @Override
  public StdBasketDeleteCurrentBasketUseCase get() {
    // If resolving the permission checker throws, the delete dependency is never requested and no
    // use case is returned.
    return newInstance(checkBasketPermissionsUseCaseProvider.get(), deleteBasketUseCaseProvider.get());
  }

  public static StdBasketDeleteCurrentBasketUseCaseFactory create(
      Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider,
      Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider) {
    return new StdBasketDeleteCurrentBasketUseCaseFactory(checkBasketPermissionsUseCaseProvider, deleteBasketUseCaseProvider);
  }

  public static StdBasketDeleteCurrentBasketUseCase newInstance(
      StdCheckBasketPermissionsUseCase checkBasketPermissionsUseCase,
      DeleteBasketUseCase deleteBasketUseCase) {
    return new StdBasketDeleteCurrentBasketUseCase(checkBasketPermissionsUseCase, deleteBasketUseCase);
  }
}
