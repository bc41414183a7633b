package com.cysanex.fid.android.presentation.viewmodels.splash;

import app.account4.AuthSession;
import app.remoteconfig.BooleanInteractor;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.domain.interactors.luckycart.LuckyCartGetLuckyCartBannersUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import consent.ConsentRepository2;
import consent.InAppAutomationController;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel from eleven providers. Holding the factory resolves none of them; they
 * are only read when get() runs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * Field names here, parameter names in newInstance and declared types do not line up. For
   * example, this BooleanInteractor provider becomes the fetchRemoteConfigUseCase parameter. Match
   * the arguments by position and type, not by name.
   */
  public final Provider<BooleanInteractor> sessionRepositoryProvider;

  public final Provider<AuthSession> optionsProvider;

  public final Provider<GetAccountInfoUseCase> getUserProfileUseCaseProvider;

  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public final Provider<ApplicationBuildInfo> deviceInfoProvider;

  public final Provider<LuckyCartGetLuckyCartBannersUseCase> luckyCartBannersUseCaseProvider;

  public final Provider<ConsentRepository2> consentRepositoryProvider;

  public final Provider<InAppAutomationController> preferenceRepositoryProvider;

  public final Provider<RemoteConfigEnabledUseCase> profileRepositoryProvider;

  /**
   * The constructor parameter order, the field order, the order in get() and the order in create()
   * all follow the same sequence. Adding a dependency means inserting it at the same position in
   * each of them.
   */
  public SplashViewModel_Factory(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<BooleanInteractor> sessionRepositoryProvider,
      Provider<AuthSession> optionsProvider,
      Provider<GetAccountInfoUseCase> getUserProfileUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<ApplicationBuildInfo> deviceInfoProvider,
      Provider<LuckyCartGetLuckyCartBannersUseCase> luckyCartBannersUseCaseProvider,
      Provider<ConsentRepository2> consentRepositoryProvider,
      Provider<InAppAutomationController> preferenceRepositoryProvider,
      Provider<RemoteConfigEnabledUseCase> profileRepositoryProvider) {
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
  }

  @Override
  public SplashViewModel get() {
    // Eleven provider reads per call, in SplashViewModel constructor order, each producing a fresh
    // view model. AppPreferencesStorage is sixth and LoyaltyPreferencesStorage second. Both are
    // storage types, so keep their positions distinct when editing.
    return newInstance(appEnvironmentProvider.get(), loyaltyPreferencesStorageProvider.get(), sessionRepositoryProvider.get(), optionsProvider.get(), getUserProfileUseCaseProvider.get(), appPreferencesStorageProvider.get(), deviceInfoProvider.get(), luckyCartBannersUseCaseProvider.get(), consentRepositoryProvider.get(), preferenceRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Only stores the eleven provider references. Calling create() resolves nothing.
   */
  public static SplashViewModel_Factory create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<BooleanInteractor> sessionRepositoryProvider,
      Provider<AuthSession> optionsProvider,
      Provider<GetAccountInfoUseCase> getUserProfileUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<ApplicationBuildInfo> deviceInfoProvider,
      Provider<LuckyCartGetLuckyCartBannersUseCase> luckyCartBannersUseCaseProvider,
      Provider<ConsentRepository2> consentRepositoryProvider,
      Provider<InAppAutomationController> preferenceRepositoryProvider,
      Provider<RemoteConfigEnabledUseCase> profileRepositoryProvider) {
    return new SplashViewModel_Factory(appEnvironmentProvider, loyaltyPreferencesStorageProvider, sessionRepositoryProvider, optionsProvider, getUserProfileUseCaseProvider, appPreferencesStorageProvider, deviceInfoProvider, luckyCartBannersUseCaseProvider, consentRepositoryProvider, preferenceRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Direct construction for callers holding every dependency. The parameter names differ from the
   * provider field names; for example, ConsentRepository2 arrives as getGaidUseCase. The positions
   * are what link this method to get().
   */
  public static SplashViewModel newInstance(AppEnvironment appEnvironment,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      BooleanInteractor fetchRemoteConfigUseCase, AuthSession loginRepository,
      GetAccountInfoUseCase getUserInfoUseCase, AppPreferencesStorage appPreferencesStorage,
      ApplicationBuildInfo applicationBuildInfo,
      LuckyCartGetLuckyCartBannersUseCase getLuckyCartBannersUseCase,
      ConsentRepository2 getGaidUseCase,
      InAppAutomationController setInAppMessagingAllowedUseCase,
      RemoteConfigEnabledUseCase checkRemoteConfigUseCase) {
    return new SplashViewModel(appEnvironment, loyaltyPreferencesStorage, fetchRemoteConfigUseCase, loginRepository, getUserInfoUseCase, appPreferencesStorage, applicationBuildInfo, getLuckyCartBannersUseCase, getGaidUseCase, setInAppMessagingAllowedUseCase, checkRemoteConfigUseCase);
  }
}
