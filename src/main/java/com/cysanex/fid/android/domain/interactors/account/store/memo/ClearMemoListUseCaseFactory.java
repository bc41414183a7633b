/*
 * Dagger factory for ClearMemoListUseCase, which takes its CartRepository from the provider held
 * in memoRepositoryProvider. The provider is consulted only inside get(), so building the factory
 * does not resolve the repository.
 */
package com.cysanex.fid.android.domain.interactors.account.store.memo;

import com.cysanex.fid.android.domain.repositories.CartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearMemoListUseCaseFactory implements Factory<ClearMemoListUseCase> {
  public final Provider<CartRepository> memoRepositoryProvider;

  public ClearMemoListUseCaseFactory(Provider<CartRepository> memoRepositoryProvider) {
    this.memoRepositoryProvider = memoRepositoryProvider;
  }

  @Override
  public ClearMemoListUseCase get() {
    return newInstance(memoRepositoryProvider.get());
  }

  public static ClearMemoListUseCaseFactory create(
      Provider<CartRepository> memoRepositoryProvider) {
    return new ClearMemoListUseCaseFactory(memoRepositoryProvider);
  }

  /**
   * Static constructor wrapper; get() routes through here, as can callers already holding a
   * CartRepository.
   */
  public static ClearMemoListUseCase newInstance(CartRepository memoRepository) {
    return new ClearMemoListUseCase(memoRepository);
  }
}
