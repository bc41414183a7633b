/*
 * Dagger factory producing UpdateMemoListUseCase instances, each handed a CartRepository resolved
 * from memoRepositoryProvider at get() time. create builds the factory from the provider, and
 * newInstance is the static route to the constructor.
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
public final class UpdateMemoListUseCaseFactory implements Factory<UpdateMemoListUseCase> {
  public final Provider<CartRepository> memoRepositoryProvider;

  public UpdateMemoListUseCaseFactory(Provider<CartRepository> memoRepositoryProvider) {
    this.memoRepositoryProvider = memoRepositoryProvider;
  }

  @Override
  public UpdateMemoListUseCase get() {
    return newInstance(memoRepositoryProvider.get());
  }

  public static UpdateMemoListUseCaseFactory create(
      Provider<CartRepository> memoRepositoryProvider) {
    return new UpdateMemoListUseCaseFactory(memoRepositoryProvider);
  }

  public static UpdateMemoListUseCase newInstance(CartRepository memoRepository) {
    return new UpdateMemoListUseCase(memoRepository);
  }
}
