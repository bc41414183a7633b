/*
 * Builds GetBasketsUseCaseImpl objects for Dagger from a GetAccountPresenceUseCase provider and a
 * BasketRepository provider. Both providers are stored at construction and called only in get,
 * which passes their values, account presence first, through newInstance to the constructor. Each
 * get builds a new instance.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata describe an unscoped binding with no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBasketsUseCaseImpl_Factory implements Factory<GetBasketsUseCaseImpl> {
  /**
   * Provides GetAccountPresenceUseCase; its value is the userInfo argument.
   */
  private final Provider<GetAccountPresenceUseCase> userInfoProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetBasketsUseCaseImpl_Factory(Provider<GetAccountPresenceUseCase> userInfoProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.userInfoProvider = userInfoProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static GetBasketsUseCaseImpl_Factory create(
      Provider<GetAccountPresenceUseCase> userInfoProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new GetBasketsUseCaseImpl_Factory(userInfoProvider, basketRepositoryProvider);
  }

  /**
   * Builds from ready instances; account presence must come before the repository.
   */
  public static GetBasketsUseCaseImpl newInstance(GetAccountPresenceUseCase userInfo,
      BasketRepository basketRepository) {
    return new GetBasketsUseCaseImpl(userInfo, basketRepository);
  }

  /**
   * Calls the account-presence provider first, then the repository provider.
   */
  @Override
  public GetBasketsUseCaseImpl get() {
    return newInstance(userInfoProvider.get(), basketRepositoryProvider.get());
  }
}
