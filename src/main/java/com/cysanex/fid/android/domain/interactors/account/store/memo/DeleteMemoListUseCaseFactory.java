/*
 * Dagger factory that wires a CartRepository into DeleteMemoListUseCase. create wraps the provider
 * in a factory, get() resolves the repository, and newInstance performs the only constructor call
 * in the file.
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
public final class DeleteMemoListUseCaseFactory implements Factory<DeleteMemoListUseCase> {
  /**
   * Typed as Provider<CartRepository>; resolved once per get() call.
   */
  public final Provider<CartRepository> memoRepositoryProvider;

  public DeleteMemoListUseCaseFactory(Provider<CartRepository> memoRepositoryProvider) {
    this.memoRepositoryProvider = memoRepositoryProvider;
  }

  @Override
  public DeleteMemoListUseCase get() {
    return newInstance(memoRepositoryProvider.get());
  }

  public static DeleteMemoListUseCaseFactory create(
      Provider<CartRepository> memoRepositoryProvider) {
    return new DeleteMemoListUseCaseFactory(memoRepositoryProvider);
  }

  public static DeleteMemoListUseCase newInstance(CartRepository memoRepository) {
    return new DeleteMemoListUseCase(memoRepository);
  }
}
