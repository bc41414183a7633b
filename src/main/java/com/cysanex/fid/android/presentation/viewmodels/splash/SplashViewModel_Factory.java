/*
 * Turns stored providers into a SplashViewModel. get() resolves every provider in one pass and
 * forwards the results by position to newInstance, which calls the SplashViewModel constructor.
 * The class-level qualifier metadata marks the injected Context as the application context.
 * Several field names name a different type from the one they hold. When adding, removing or
 * reordering a dependency, follow the generic types and keep the field, constructor, create(),
 * get() and newInstance orders in step.
 */
package com.cysanex.fid.android.presentation.viewmodels.splash;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import android.content.Context;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.domain.interactors.airship.GetGaidUseCase;
import com.cysanex.fid.android.domain.interactors.airship.SetInAppMessagingAllowedUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.FetchRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartGetLuckyCartBannersUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel from thirteen providers. Holding the factory resolves none of them; they
 * are only read when get() runs.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * AppEnvironment provider, first argument.
   */
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * Holds the FetchRemoteConfigUseCase provider, the third argument; read it by its type, not its
   * name.
   */
  public final Provider<FetchRemoteConfigUseCase> sessionRepositoryProvider;

  /**
   * LoginRepository provider, fourth argument.
   */
  public final Provider<LoginRepository> optionsProvider;

  /**
   * GetUserInfoUseCase provider, fifth argument.
   */
  public final Provider<GetUserInfoUseCase> getUserProfileUseCaseProvider;

  /**
   * AppPreferencesStorage provider, sixth argument.
   */
  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  /**
   * ApplicationBuildInfo provider, seventh argument.
   */
  public final Provider<ApplicationBuildInfo> deviceInfoProvider;

  /**
   * LuckyCartGetLuckyCartBannersUseCase provider, eighth argument.
   */
  public final Provider<LuckyCartGetLuckyCartBannersUseCase> luckyCartBannersUseCaseProvider;

  /**
   * GetGaidUseCase provider, ninth argument.
   */
  public final Provider<GetGaidUseCase> consentRepositoryProvider;

  /**
   * SetInAppMessagingAllowedUseCase provider, tenth argument.
   */
  public final Provider<SetInAppMessagingAllowedUseCase> preferenceRepositoryProvider;

  /**
   * CheckRemoteConfigUseCase provider, eleventh argument; it is a separate type from the
   * FetchRemoteConfigUseCase in third place.
   */
  public final Provider<CheckRemoteConfigUseCase> profileRepositoryProvider;

  /**
   * SplashAnalytics provider, twelfth argument. The type is used without an import, so it belongs
   * to this same package.
   */
  public final Provider<SplashAnalytics> splashAnalyticsProvider;

  /**
   * Context provider, last argument; the class's ApplicationContext qualifier metadata refers to
   * this dependency.
   */
  public final Provider<Context> contextProvider;

  /**
   * Assigns each provider to its field with no reads and no checks, so a null provider only
   * surfaces when get() calls it.
   */
  public SplashViewModel_Factory(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<FetchRemoteConfigUseCase> sessionRepositoryProvider,
      Provider<LoginRepository> optionsProvider,
      Provider<GetUserInfoUseCase> getUserProfileUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<ApplicationBuildInfo> deviceInfoProvider,
      Provider<LuckyCartGetLuckyCartBannersUseCase> luckyCartBannersUseCaseProvider,
      Provider<GetGaidUseCase> consentRepositoryProvider,
      Provider<SetInAppMessagingAllowedUseCase> preferenceRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> profileRepositoryProvider,
      Provider<SplashAnalytics> splashAnalyticsProvider, Provider<Context> contextProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.optionsProvider = optionsProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.luckyCartBannersUseCaseProvider = luckyCartBannersUseCaseProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.splashAnalyticsProvider = splashAnalyticsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Java evaluates the arguments below left to right. If one provider throws, the later providers
   * are never read and no view model is built.
   */
  @Override
  public SplashViewModel get() {
    // Thirteen provider reads per call, in SplashViewModel constructor order, each producing a fresh
    // view model. AppPreferencesStorage is sixth and LoyaltyPreferencesStorage second. Both are
    // storage types, so keep their positions distinct when editing.
    return newInstance(appEnvironmentProvider.get(), loyaltyPreferencesStorageProvider.get(), sessionRepositoryProvider.get(), optionsProvider.get(), getUserProfileUseCaseProvider.get(), appPreferencesStorageProvider.get(), deviceInfoProvider.get(), luckyCartBannersUseCaseProvider.get(), consentRepositoryProvider.get(), preferenceRepositoryProvider.get(), profileRepositoryProvider.get(), splashAnalyticsProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the thirteen provider references. Calling create() resolves nothing.
   */
  public static SplashViewModel_Factory create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<FetchRemoteConfigUseCase> sessionRepositoryProvider,
      Provider<LoginRepository> optionsProvider,
      Provider<GetUserInfoUseCase> getUserProfileUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<ApplicationBuildInfo> deviceInfoProvider,
      Provider<LuckyCartGetLuckyCartBannersUseCase> luckyCartBannersUseCaseProvider,
      Provider<GetGaidUseCase> consentRepositoryProvider,
      Provider<SetInAppMessagingAllowedUseCase> preferenceRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> profileRepositoryProvider,
      Provider<SplashAnalytics> splashAnalyticsProvider, Provider<Context> contextProvider) {
    // Provider generics are invariant and all thirteen types here differ, so passing two providers
    // in swapped positions fails to compile.
    return new SplashViewModel_Factory(appEnvironmentProvider, loyaltyPreferencesStorageProvider, sessionRepositoryProvider, optionsProvider, getUserProfileUseCaseProvider, appPreferencesStorageProvider, deviceInfoProvider, luckyCartBannersUseCaseProvider, consentRepositoryProvider, preferenceRepositoryProvider, profileRepositoryProvider, splashAnalyticsProvider, contextProvider);
  }

  /**
   * Direct construction for callers holding every dependency. The parameter names differ from the
   * provider field names; the positions are what link this method to get().
   */
  public static SplashViewModel newInstance(AppEnvironment appEnvironment,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      FetchRemoteConfigUseCase fetchRemoteConfigUseCase, LoginRepository loginRepository,
      GetUserInfoUseCase getUserInfoUseCase, AppPreferencesStorage appPreferencesStorage,
      ApplicationBuildInfo applicationBuildInfo,
      LuckyCartGetLuckyCartBannersUseCase getLuckyCartBannersUseCase,
      GetGaidUseCase getGaidUseCase,
      SetInAppMessagingAllowedUseCase setInAppMessagingAllowedUseCase,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase, SplashAnalytics splashAnalytics,
      Context context) {
    // Passes the parameters unchanged, in declared order, to the SplashViewModel constructor.
    return new SplashViewModel(appEnvironment, loyaltyPreferencesStorage, fetchRemoteConfigUseCase, loginRepository, getUserInfoUseCase, appPreferencesStorage, applicationBuildInfo, getLuckyCartBannersUseCase, getGaidUseCase, setInAppMessagingAllowedUseCase, checkRemoteConfigUseCase, splashAnalytics, context);
  }
}
