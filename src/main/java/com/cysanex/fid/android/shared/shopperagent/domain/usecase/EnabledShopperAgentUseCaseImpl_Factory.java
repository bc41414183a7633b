/*
 * Dagger factory for EnabledShopperAgentUseCaseImpl, which takes four dependencies: the shopper
 * agent repository, service selection observation, a remote config check and a user connection
 * check. The factory keeps one Provider for each dependency and resolves all four only when get()
 * runs, so creating the factory does not build any of them.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnabledShopperAgentUseCaseImpl_Factory implements Factory<EnabledShopperAgentUseCaseImpl> {
  /**
   * The four Provider fields are set once in the constructor and never reassigned.
   */
  private final Provider<ShopperAgentRepository> shopperAgentRepositoryProvider;

  private final Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  public EnabledShopperAgentUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider) {
    this.shopperAgentRepositoryProvider = shopperAgentRepositoryProvider;
    this.observeServiceSelectionUseCaseProvider = observeServiceSelectionUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
  }

  @Override
  public EnabledShopperAgentUseCaseImpl get() {
    // The providers are resolved in the same order as the constructor parameters of the use case.
    // Because no value is cached, every get() yields a new use case, although the providers may
    // hand back shared dependency instances.
    return newInstance(shopperAgentRepositoryProvider.get(), observeServiceSelectionUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), isUserConnectedUseCaseProvider.get());
  }

  /**
   * Static entry point with the same four providers as the constructor. Because the constructor is
   * public too, either path can build the factory.
   */
  public static EnabledShopperAgentUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> shopperAgentRepositoryProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider) {
    return new EnabledShopperAgentUseCaseImpl_Factory(shopperAgentRepositoryProvider, observeServiceSelectionUseCaseProvider, checkRemoteConfigUseCaseProvider, isUserConnectedUseCaseProvider);
  }

  /**
   * The order of the arguments must match the use case's constructor. Swapping two of them with
   * the same type would still compile, but none of these four types match each other, so a swap
   * would fail to compile.
   */
  public static EnabledShopperAgentUseCaseImpl newInstance(
      ShopperAgentRepository shopperAgentRepository,
      ObserveServiceSelectionUseCase observeServiceSelectionUseCase,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase, IsUserConnectedUseCase isUserConnected) {
    return new EnabledShopperAgentUseCaseImpl(shopperAgentRepository, observeServiceSelectionUseCase, checkRemoteConfigUseCase, isUserConnected);
  }
}
