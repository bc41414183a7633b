/*
 * Fills the injected fields of a BottomNavActivity from eighteen providers. Dagger builds one
 * instance through create, handing in one provider per dependency. The constructor only stores
 * them, and nothing is resolved until injectMembers runs. injectMembers then calls get on each
 * provider in a fixed order and passes each result to a static setter: two go through
 * BaseActivityMembersInjector, and the other sixteen go through this class's own inject methods,
 * each of which writes one activity field directly. The static setters share no state with one
 * another, so each can also be called on its own.
 */
package com.cysanex.fid.android.navigation;

import dagger.MembersInjector;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.app.ui.BaseActivityMembersInjector;
import com.cysanex.fid.android.domain.interactors.arsenal.ObserveArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.arsenal.UpdateArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.user.UnitSuspendFunction;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.presentation.viewmodels.home.NavigationTracker;
import com.cysanex.fid.android.utils.DeviceSecurityHelper;
import com.cysanex.fid.android.utils.ForegroundBackgroundApplicationListener;
import com.google.android.play.core.review.ReviewManager;

import app.account4.AuthSession;
import app.analytics.AppsFlyerTrackingManager;
import app.bootstrap.AppInitializer;
import events.AppEventBus;
import app.flow2.BooleanFlowFunction;
import logging.RemoteLogUseCase;
import ui.fragments.Navigator2;
import app.geo.PartnerTokenUseCase;
import data.analytics.LorroviaAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BottomNavActivityMembersInjector implements MembersInjector<BottomNavActivity> {
  /**
   * Providers are stored, not called; every get happens inside injectMembers, so whether a call
   * yields a fresh or a shared object depends on the binding's scope, not on this class. This
   * one's AppInitializer is handed to BaseActivityMembersInjector.injectSettingsProvider.
   */
  public final Provider<AppInitializer> settingsProvider;

  /**
   * Like settingsProvider, it is consumed by a BaseActivityMembersInjector setter rather than by a
   * method of this class.
   */
  public final Provider<DeviceSecurityHelper> deviceSecurityHelperProvider;

  /**
   * Provider field names follow the activity fields they feed, not the provided type: this
   * AuthSession ends up in the activity's loginRepository field.
   */
  public final Provider<AuthSession> loginRepositoryProvider;

  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * Supplies a NavigationTracker that is stored in the activity's bottomNavAnalyticsViewModel
   * field.
   */
  public final Provider<NavigationTracker> bottomNavAnalyticsViewModelProvider;

  public final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public final Provider<ForegroundBackgroundApplicationListener> foregroundBackgroundApplicationListenerProvider;

  public final Provider<ReviewManager> reviewManagerProvider;

  public final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  /**
   * Supplies a PartnerTokenUseCase that is stored under the activity field name
   * getSecureTokenUseCase.
   */
  public final Provider<PartnerTokenUseCase> getSecureTokenUseCaseProvider;

  public final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public final Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider;

  public final Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider;

  /**
   * Supplies a UnitSuspendFunction that is stored in the activity's disconnectUserUseCase field.
   */
  public final Provider<UnitSuspendFunction> disconnectUserUseCaseProvider;

  public final Provider<AppEventBus> appEventBusProvider;

  /**
   * Supplies a BooleanFlowFunction that is stored in the activity's isPhoneShakingFlowUseCase
   * field.
   */
  public final Provider<BooleanFlowFunction> isPhoneShakingFlowUseCaseProvider;

  public final Provider<LorroviaAnalytics> lorroviaAnalyticsProvider;

  public final Provider<Navigator2> navigatorProvider;

  /**
   * Only stores the eighteen providers and calls none of them, so building the injector creates no
   * dependency object. The parameter order matches both the field order and the order of create.
   */
  public BottomNavActivityMembersInjector(Provider<AppInitializer> settingsProvider,
      Provider<DeviceSecurityHelper> deviceSecurityHelperProvider,
      Provider<AuthSession> loginRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<NavigationTracker> bottomNavAnalyticsViewModelProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<ForegroundBackgroundApplicationListener> foregroundBackgroundApplicationListenerProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider,
      Provider<PartnerTokenUseCase> getSecureTokenUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider,
      Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider,
      Provider<UnitSuspendFunction> disconnectUserUseCaseProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<BooleanFlowFunction> isPhoneShakingFlowUseCaseProvider,
      Provider<LorroviaAnalytics> lorroviaAnalyticsProvider,
      Provider<Navigator2> navigatorProvider) {
    // Each assignment pairs a parameter with the field of the same name. No null check is made, so
    // a null provider would only surface as a NullPointerException once injectMembers calls get on
    // it.
    this.settingsProvider = settingsProvider;
    this.deviceSecurityHelperProvider = deviceSecurityHelperProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.bottomNavAnalyticsViewModelProvider = bottomNavAnalyticsViewModelProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.foregroundBackgroundApplicationListenerProvider = foregroundBackgroundApplicationListenerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
    this.getSecureTokenUseCaseProvider = getSecureTokenUseCaseProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.updateArsenalJOBannerUseCaseProvider = updateArsenalJOBannerUseCaseProvider;
    this.observeArsenalJOBannerUseCaseProvider = observeArsenalJOBannerUseCaseProvider;
    this.disconnectUserUseCaseProvider = disconnectUserUseCaseProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.isPhoneShakingFlowUseCaseProvider = isPhoneShakingFlowUseCaseProvider;
    this.lorroviaAnalyticsProvider = lorroviaAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory used in place of the constructor; it passes its arguments straight through.
   * Every parameter is a Provider of a different type, so putting two arguments in swapped
   * positions fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<BottomNavActivity> create(
      Provider<AppInitializer> settingsProvider,
      Provider<DeviceSecurityHelper> deviceSecurityHelperProvider,
      Provider<AuthSession> loginRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<NavigationTracker> bottomNavAnalyticsViewModelProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<ForegroundBackgroundApplicationListener> foregroundBackgroundApplicationListenerProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider,
      Provider<PartnerTokenUseCase> getSecureTokenUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider,
      Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider,
      Provider<UnitSuspendFunction> disconnectUserUseCaseProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<BooleanFlowFunction> isPhoneShakingFlowUseCaseProvider,
      Provider<LorroviaAnalytics> lorroviaAnalyticsProvider,
      Provider<Navigator2> navigatorProvider) {
    return new BottomNavActivityMembersInjector(settingsProvider, deviceSecurityHelperProvider, loginRepositoryProvider, loyaltyPreferencesStorageProvider, bottomNavAnalyticsViewModelProvider, analyticManagerProvider, foregroundBackgroundApplicationListenerProvider, reviewManagerProvider, appsFlyerTrackingManagerProvider, getSecureTokenUseCaseProvider, remoteLogUseCaseProvider, updateArsenalJOBannerUseCaseProvider, observeArsenalJOBannerUseCaseProvider, disconnectUserUseCaseProvider, appEventBusProvider, isPhoneShakingFlowUseCaseProvider, lorroviaAnalyticsProvider, navigatorProvider);
  }

  /**
   * Resolves and assigns all eighteen dependencies in one pass, calling each provider's get
   * exactly once per call. Calling it again on the same activity calls every get again and
   * overwrites each field. If a get throws, the exception propagates, and fields later in the
   * sequence keep their previous values, which are null on a fresh activity.
   */
  @Override
  public void injectMembers(BottomNavActivity instance) {
    // Base-class dependencies are set first, through BaseActivityMembersInjector's static setters,
    // before any field that belongs to BottomNavActivity itself.
    BaseActivityMembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    BaseActivityMembersInjector.injectDeviceSecurityHelper(instance, deviceSecurityHelperProvider.get());
    // From here on, each line resolves one provider and hands the result to this class's matching
    // static setter. No setter reads a field written by an earlier one, so the steps have no data
    // dependency on each other.
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectLoyaltyPreferencesStorage(instance, loyaltyPreferencesStorageProvider.get());
    injectBottomNavAnalyticsViewModel(instance, bottomNavAnalyticsViewModelProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
    injectForegroundBackgroundApplicationListener(instance, foregroundBackgroundApplicationListenerProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectAppsFlyerTrackingManager(instance, appsFlyerTrackingManagerProvider.get());
    injectGetSecureTokenUseCase(instance, getSecureTokenUseCaseProvider.get());
    injectRemoteLogUseCase(instance, remoteLogUseCaseProvider.get());
    injectUpdateArsenalJOBannerUseCase(instance, updateArsenalJOBannerUseCaseProvider.get());
    injectObserveArsenalJOBannerUseCase(instance, observeArsenalJOBannerUseCaseProvider.get());
    injectDisconnectUserUseCase(instance, disconnectUserUseCaseProvider.get());
    injectAppEventBus(instance, appEventBusProvider.get());
    injectIsPhoneShakingFlowUseCase(instance, isPhoneShakingFlowUseCaseProvider.get());
    injectLorroviaAnalytics(instance, lorroviaAnalyticsProvider.get());
    // The navigator is the last field written; once it is set, every field this injector handles
    // has been assigned.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so BottomNavActivity.loginRepository must be visible from this
   * package. The annotation records the exact field being set, and the value is stored as given,
   * null included.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.loginRepository")
  public static void injectLoginRepository(BottomNavActivity instance, AuthSession loginRepository) {
    instance.loginRepository = loginRepository;
  }

  /**
   * Can be called on its own, for example from a test, to replace only the loyalty storage without
   * touching the other fields.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.loyaltyPreferencesStorage")
  public static void injectLoyaltyPreferencesStorage(BottomNavActivity instance,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    instance.loyaltyPreferencesStorage = loyaltyPreferencesStorage;
  }

  /**
   * Stores whatever NavigationTracker the provider returned; despite the field's name, nothing
   * here goes through a ViewModelProvider.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.bottomNavAnalyticsViewModel")
  public static void injectBottomNavAnalyticsViewModel(BottomNavActivity instance,
      NavigationTracker bottomNavAnalyticsViewModel) {
    instance.bottomNavAnalyticsViewModel = bottomNavAnalyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.analyticManager")
  public static void injectAnalyticManager(BottomNavActivity instance,
      AnalyticGlobalDispatcher analyticManager) {
    instance.analyticManager = analyticManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.foregroundBackgroundApplicationListener")
  public static void injectForegroundBackgroundApplicationListener(BottomNavActivity instance,
      ForegroundBackgroundApplicationListener foregroundBackgroundApplicationListener) {
    instance.foregroundBackgroundApplicationListener = foregroundBackgroundApplicationListener;
  }

  /**
   * A plain assignment: the ReviewManager is neither wrapped nor checked before it is stored.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.reviewManager")
  public static void injectReviewManager(BottomNavActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.appsFlyerTrackingManager")
  public static void injectAppsFlyerTrackingManager(BottomNavActivity instance,
      AppsFlyerTrackingManager appsFlyerTrackingManager) {
    instance.appsFlyerTrackingManager = appsFlyerTrackingManager;
  }

  /**
   * The link between the PartnerTokenUseCase type and the getSecureTokenUseCase field comes from
   * the InjectedFieldSignature and the assignment, not from the type name.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.getSecureTokenUseCase")
  public static void injectGetSecureTokenUseCase(BottomNavActivity instance,
      PartnerTokenUseCase getSecureTokenUseCase) {
    instance.getSecureTokenUseCase = getSecureTokenUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.remoteLogUseCase")
  public static void injectRemoteLogUseCase(BottomNavActivity instance,
      RemoteLogUseCase remoteLogUseCase) {
    instance.remoteLogUseCase = remoteLogUseCase;
  }

  /**
   * The update and observe banner use cases are two separate dependencies set by separate calls;
   * neither setter reads the other field.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.updateArsenalJOBannerUseCase")
  public static void injectUpdateArsenalJOBannerUseCase(BottomNavActivity instance,
      UpdateArsenalJOBannerUseCase updateArsenalJOBannerUseCase) {
    instance.updateArsenalJOBannerUseCase = updateArsenalJOBannerUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.observeArsenalJOBannerUseCase")
  public static void injectObserveArsenalJOBannerUseCase(BottomNavActivity instance,
      ObserveArsenalJOBannerUseCase observeArsenalJOBannerUseCase) {
    instance.observeArsenalJOBannerUseCase = observeArsenalJOBannerUseCase;
  }

  /**
   * Stores the UnitSuspendFunction that the activity reaches through its disconnectUserUseCase
   * field.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.disconnectUserUseCase")
  public static void injectDisconnectUserUseCase(BottomNavActivity instance,
      UnitSuspendFunction disconnectUserUseCase) {
    instance.disconnectUserUseCase = disconnectUserUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.appEventBus")
  public static void injectAppEventBus(BottomNavActivity instance, AppEventBus appEventBus) {
    instance.appEventBus = appEventBus;
  }

  /**
   * Stores the BooleanFlowFunction that the activity reaches through its isPhoneShakingFlowUseCase
   * field.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.isPhoneShakingFlowUseCase")
  public static void injectIsPhoneShakingFlowUseCase(BottomNavActivity instance,
      BooleanFlowFunction isPhoneShakingFlowUseCase) {
    instance.isPhoneShakingFlowUseCase = isPhoneShakingFlowUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.lorroviaAnalytics")
  public static void injectLorroviaAnalytics(BottomNavActivity instance,
      LorroviaAnalytics lorroviaAnalytics) {
    instance.lorroviaAnalytics = lorroviaAnalytics;
  }

  /**
   * Like every setter here, it performs a plain assignment with no check on the activity's state,
   * so calling it while the activity is running replaces the navigator that the activity then
   * uses.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.navigator")
  public static void injectNavigator(BottomNavActivity instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }
}
