/*
 * Dagger factory building GetMemoListUseCase from two dependencies, an AuthSession and a
 * CartRepository. get() resolves both providers, session first, and passes them to newInstance in
 * that order. create and the constructor take the providers in the same order.
 */
package com.cysanex.fid.android.domain.interactors.account.store.memo;

import app.account4.AuthSession;

import com.cysanex.fid.android.domain.repositories.CartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMemoListUseCaseFactory implements Factory<GetMemoListUseCase> {
  /**
   * Holds the AuthSession provider, under the field name memoListGatewayProvider.
   */
  public final Provider<AuthSession> memoListGatewayProvider;

  public final Provider<CartRepository> memoRepositoryProvider;

  public GetMemoListUseCaseFactory(Provider<AuthSession> memoListGatewayProvider,
      Provider<CartRepository> memoRepositoryProvider) {
    this.memoListGatewayProvider = memoListGatewayProvider;
    this.memoRepositoryProvider = memoRepositoryProvider;
  }

  @Override
  public GetMemoListUseCase get() {
    return newInstance(memoListGatewayProvider.get(), memoRepositoryProvider.get());
  }

  public static GetMemoListUseCaseFactory create(Provider<AuthSession> memoListGatewayProvider,
      Provider<CartRepository> memoRepositoryProvider) {
    return new GetMemoListUseCaseFactory(memoListGatewayProvider, memoRepositoryProvider);
  }

  /**
   * Argument order mirrors the GetMemoListUseCase constructor, session then repository; because
   * the two types differ, a swap is a compile error.
   */
  public static GetMemoListUseCase newInstance(AuthSession memoListGateway,
      CartRepository memoRepository) {
    return new GetMemoListUseCase(memoListGateway, memoRepository);
  }
}
