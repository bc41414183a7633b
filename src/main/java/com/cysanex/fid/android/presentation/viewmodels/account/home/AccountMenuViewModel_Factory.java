/*
 * Creates AccountMenuViewModel with its seven dependencies: five user, loyalty and menu use cases,
 * build information, and AccountMenuAnalytics. Providers are kept rather than objects, so nothing
 * is resolved until get() runs. get() reads every provider once, in constructor order, and
 * forwards the results to newInstance. newInstance is the single place that invokes the view model
 * constructor. create is a static shortcut that wraps the same seven providers in a new factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home;

import com.cysanex.fid.android.domain.interactors.accountmenu.GetAccountMenuListUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.HasCardFidUseCase;
import com.cysanex.fid.android.domain.interactors.user.DisconnectUserUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoWithCardTypeUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserUuidUseCase;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMenuViewModel_Factory implements Factory<AccountMenuViewModel> {
  /**
   * One provider per constructor argument. Storing providers means dependencies are resolved only
   * when get() builds a view model, and a scoped provider can hand back a shared instance.
   */
  private final Provider<GetUserInfoWithCardTypeUseCase> getUserInfoWithCardTypeUseCaseProvider;

  private final Provider<GetAccountMenuListUseCase> getAccountMenuListUseCaseProvider;

  private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

  private final Provider<HasCardFidUseCase> hasCardFidUseCaseProvider;

  private final Provider<DisconnectUserUseCase> disconnectUserUseCaseProvider;

  private final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  /**
   * Typed as the interface, so the view model receives whichever implementation the graph binds to
   * AccountMenuAnalytics.
   */
  private final Provider<AccountMenuAnalytics> analyticsProvider;

  public AccountMenuViewModel_Factory(
      Provider<GetUserInfoWithCardTypeUseCase> getUserInfoWithCardTypeUseCaseProvider,
      Provider<GetAccountMenuListUseCase> getAccountMenuListUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<HasCardFidUseCase> hasCardFidUseCaseProvider,
      Provider<DisconnectUserUseCase> disconnectUserUseCaseProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<AccountMenuAnalytics> analyticsProvider) {
    this.getUserInfoWithCardTypeUseCaseProvider = getUserInfoWithCardTypeUseCaseProvider;
    this.getAccountMenuListUseCaseProvider = getAccountMenuListUseCaseProvider;
    this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
    this.hasCardFidUseCaseProvider = hasCardFidUseCaseProvider;
    this.disconnectUserUseCaseProvider = disconnectUserUseCaseProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountMenuViewModel get() {
    // Each provider is queried once per call, in the constructor's parameter order. Because the
    // seven types are distinct, any reordering of the view model constructor shows up as a compile
    // error here and in newInstance.
    return newInstance(getUserInfoWithCardTypeUseCaseProvider.get(), getAccountMenuListUseCaseProvider.get(), getUserUuidUseCaseProvider.get(), hasCardFidUseCaseProvider.get(), disconnectUserUseCaseProvider.get(), applicationBuildInfoProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a new factory on every call and keeps no cache.
   */
  public static AccountMenuViewModel_Factory create(
      Provider<GetUserInfoWithCardTypeUseCase> getUserInfoWithCardTypeUseCaseProvider,
      Provider<GetAccountMenuListUseCase> getAccountMenuListUseCaseProvider,
      Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider,
      Provider<HasCardFidUseCase> hasCardFidUseCaseProvider,
      Provider<DisconnectUserUseCase> disconnectUserUseCaseProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<AccountMenuAnalytics> analyticsProvider) {
    return new AccountMenuViewModel_Factory(getUserInfoWithCardTypeUseCaseProvider, getAccountMenuListUseCaseProvider, getUserUuidUseCaseProvider, hasCardFidUseCaseProvider, disconnectUserUseCaseProvider, applicationBuildInfoProvider, analyticsProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers holding instances instead of providers build
   * the view model exactly as get() does.
   */
  public static AccountMenuViewModel newInstance(
      GetUserInfoWithCardTypeUseCase getUserInfoWithCardTypeUseCase,
      GetAccountMenuListUseCase getAccountMenuListUseCase, GetUserUuidUseCase getUserUuidUseCase,
      HasCardFidUseCase hasCardFidUseCase, DisconnectUserUseCase disconnectUserUseCase,
      ApplicationBuildInfo applicationBuildInfo, AccountMenuAnalytics analytics) {
    return new AccountMenuViewModel(getUserInfoWithCardTypeUseCase, getAccountMenuListUseCase, getUserUuidUseCase, hasCardFidUseCase, disconnectUserUseCase, applicationBuildInfo, analytics);
  }
}
