/*
 * Dagger factory creating AddMemoListUseCase objects around a CartRepository, supplied through the
 * field named memoRepositoryProvider. get() resolves the provider and calls newInstance, while
 * create is the static entry point that wraps the provider.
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
public final class AddMemoListUseCaseFactory implements Factory<AddMemoListUseCase> {
  public final Provider<CartRepository> memoRepositoryProvider;

  public AddMemoListUseCaseFactory(Provider<CartRepository> memoRepositoryProvider) {
    this.memoRepositoryProvider = memoRepositoryProvider;
  }

  @Override
  public AddMemoListUseCase get() {
    return newInstance(memoRepositoryProvider.get());
  }

  public static AddMemoListUseCaseFactory create(Provider<CartRepository> memoRepositoryProvider) {
    return new AddMemoListUseCaseFactory(memoRepositoryProvider);
  }

  public static AddMemoListUseCase newInstance(CartRepository memoRepository) {
    return new AddMemoListUseCase(memoRepository);
  }
}
