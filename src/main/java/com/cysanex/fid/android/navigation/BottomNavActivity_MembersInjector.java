/*
 * Fills the injected fields of a BottomNavActivity from sixteen providers held since construction.
 * injectMembers reads each provider once per call and writes the results in a fixed order. The two
 * fields belonging to the base activity go through BaseActivity_MembersInjector first, then the
 * fourteen fields of BottomNavActivity itself go through this class's static inject methods. Those
 * methods assign fields directly, so each target field must be visible from this package. create()
 * and the constructor take the providers in the same order that injectMembers uses them.
 */
package com.cysanex.fid.android.navigation;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.airship.data.datasource.AudienceTrackingManager;
import com.cysanex.fid.android.app.ui.BaseActivity_MembersInjector;
import com.cysanex.fid.android.domain.events.app.AppEventBus;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.domain.interactors.skake.IsPhoneShakingFlowUseCase;
import com.cysanex.fid.android.domain.interactors.user.DisconnectUserUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.presentation.viewmodels.home.BottomNavAnalytics;
import com.cysanex.fid.android.presentation.viewmodels.privacy.OneTrustManager;
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.utils.DeviceSecurityHelper;
import com.cysanex.fid.android.utils.ForegroundBackgroundApplicationListener;
import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BottomNavActivity_MembersInjector implements MembersInjector<BottomNavActivity> {
  /**
   * Audience tracking and device security feed fields of the base activity, so their values go to
   * BaseActivity_MembersInjector rather than to an inject method in this class.
   */
  private final Provider<AudienceTrackingManager> audienceTrackingManagerProvider;

  private final Provider<DeviceSecurityHelper> deviceSecurityHelperProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  private final Provider<BottomNavAnalytics> bottomNavAnalyticsProvider;

  /**
   * Supplies an AnalyticGlobalDispatcher that ends up in the activity field analyticManager; the
   * provider is named after the field, not the type.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<ForegroundBackgroundApplicationListener> foregroundBackgroundApplicationListenerProvider;

  /**
   * ReviewManager is the Google Play in-app review client type; this class only passes it through
   * to the activity.
   */
  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  private final Provider<DisconnectUserUseCase> disconnectUserUseCaseProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<SnackbarEventBus> snackbarEventBusProvider;

  private final Provider<IsPhoneShakingFlowUseCase> isPhoneShakingFlowUseCaseProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  /**
   * Last of the sixteen providers, matching its last place in the constructor, create() and
   * injectMembers.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Stores the sixteen providers without calling any of them; resolution waits for injectMembers.
   */
  public BottomNavActivity_MembersInjector(
      Provider<AudienceTrackingManager> audienceTrackingManagerProvider,
      Provider<DeviceSecurityHelper> deviceSecurityHelperProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<BottomNavAnalytics> bottomNavAnalyticsProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<ForegroundBackgroundApplicationListener> foregroundBackgroundApplicationListenerProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<DisconnectUserUseCase> disconnectUserUseCaseProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<SnackbarEventBus> snackbarEventBusProvider,
      Provider<IsPhoneShakingFlowUseCase> isPhoneShakingFlowUseCaseProvider,
      Provider<OneTrustManager> oneTrustManagerProvider, Provider<Navigator> navigatorProvider) {
    this.audienceTrackingManagerProvider = audienceTrackingManagerProvider;
    this.deviceSecurityHelperProvider = deviceSecurityHelperProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.bottomNavAnalyticsProvider = bottomNavAnalyticsProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.foregroundBackgroundApplicationListenerProvider = foregroundBackgroundApplicationListenerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.disconnectUserUseCaseProvider = disconnectUserUseCaseProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.snackbarEventBusProvider = snackbarEventBusProvider;
    this.isPhoneShakingFlowUseCaseProvider = isPhoneShakingFlowUseCaseProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static route to the constructor, returned as MembersInjector so callers depend only on the
   * interface.
   */
  public static MembersInjector<BottomNavActivity> create(
      Provider<AudienceTrackingManager> audienceTrackingManagerProvider,
      Provider<DeviceSecurityHelper> deviceSecurityHelperProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<BottomNavAnalytics> bottomNavAnalyticsProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<ForegroundBackgroundApplicationListener> foregroundBackgroundApplicationListenerProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<DisconnectUserUseCase> disconnectUserUseCaseProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<SnackbarEventBus> snackbarEventBusProvider,
      Provider<IsPhoneShakingFlowUseCase> isPhoneShakingFlowUseCaseProvider,
      Provider<OneTrustManager> oneTrustManagerProvider, Provider<Navigator> navigatorProvider) {
    return new BottomNavActivity_MembersInjector(audienceTrackingManagerProvider, deviceSecurityHelperProvider, loginRepositoryProvider, loyaltyPreferencesStorageProvider, bottomNavAnalyticsProvider, analyticManagerProvider, foregroundBackgroundApplicationListenerProvider, reviewManagerProvider, appsFlyerTrackingManagerProvider, remoteLogUseCaseProvider, disconnectUserUseCaseProvider, appEventBusProvider, snackbarEventBusProvider, isPhoneShakingFlowUseCaseProvider, oneTrustManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BottomNavActivity instance) {
    // Base-class fields are written first, so the inherited fields are already set by the time the
    // activity's own fields are written.
    BaseActivity_MembersInjector.injectAudienceTrackingManager(instance, audienceTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceSecurityHelper(instance, deviceSecurityHelperProvider.get());
    // From here on, each line writes one BottomNavActivity field in constructor-parameter order;
    // no step here reads a field written earlier, so the order does not change any value.
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectLoyaltyPreferencesStorage(instance, loyaltyPreferencesStorageProvider.get());
    injectBottomNavAnalytics(instance, bottomNavAnalyticsProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
    injectForegroundBackgroundApplicationListener(instance, foregroundBackgroundApplicationListenerProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectAppsFlyerTrackingManager(instance, appsFlyerTrackingManagerProvider.get());
    injectRemoteLogUseCase(instance, remoteLogUseCaseProvider.get());
    injectDisconnectUserUseCase(instance, disconnectUserUseCaseProvider.get());
    injectAppEventBus(instance, appEventBusProvider.get());
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
    injectIsPhoneShakingFlowUseCase(instance, isPhoneShakingFlowUseCaseProvider.get());
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
    // Navigator is written last. A provider that throws stops injection midway and leaves this
    // field and any other later fields unset.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The annotation names the exact field written below, so it and the assignment must refer to the
   * same field.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.loginRepository")
  public static void injectLoginRepository(BottomNavActivity instance,
      LoginRepository loginRepository) {
    // Direct assignment with no null check: a null from the provider is stored as is, and the
    // field cannot be private.
    instance.loginRepository = loginRepository;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.loyaltyPreferencesStorage")
  public static void injectLoyaltyPreferencesStorage(BottomNavActivity instance,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    // Stores whatever the provider returned; nothing here reads from or writes to the storage.
    instance.loyaltyPreferencesStorage = loyaltyPreferencesStorage;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.bottomNavAnalytics")
  public static void injectBottomNavAnalytics(BottomNavActivity instance,
      BottomNavAnalytics bottomNavAnalytics) {
    // Public and static, so a single field can be set without building the whole injector, the way
    // injectMembers sets the base fields through BaseActivity_MembersInjector.
    instance.bottomNavAnalytics = bottomNavAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.analyticManager")
  public static void injectAnalyticManager(BottomNavActivity instance,
      AnalyticGlobalDispatcher analyticManager) {
    // Writes the AnalyticGlobalDispatcher into the field analyticManager; the parameter takes the
    // field's name, not the type's.
    instance.analyticManager = analyticManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.foregroundBackgroundApplicationListener")
  public static void injectForegroundBackgroundApplicationListener(BottomNavActivity instance,
      ForegroundBackgroundApplicationListener foregroundBackgroundApplicationListener) {
    // Only stores the listener; no registration with the application lifecycle happens here.
    instance.foregroundBackgroundApplicationListener = foregroundBackgroundApplicationListener;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.reviewManager")
  public static void injectReviewManager(BottomNavActivity instance, ReviewManager reviewManager) {
    // Stores the Play review client; nothing here requests or shows a review.
    instance.reviewManager = reviewManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.appsFlyerTrackingManager")
  public static void injectAppsFlyerTrackingManager(BottomNavActivity instance,
      AppsFlyerTrackingManager appsFlyerTrackingManager) {
    // Only hands over the tracking manager; no tracking starts in this method.
    instance.appsFlyerTrackingManager = appsFlyerTrackingManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.remoteLogUseCase")
  public static void injectRemoteLogUseCase(BottomNavActivity instance,
      RemoteLogUseCase remoteLogUseCase) {
    // Plain field write, like every other inject method in this class.
    instance.remoteLogUseCase = remoteLogUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.disconnectUserUseCase")
  public static void injectDisconnectUserUseCase(BottomNavActivity instance,
      DisconnectUserUseCase disconnectUserUseCase) {
    // Only stores the use case; nothing here disconnects a user.
    instance.disconnectUserUseCase = disconnectUserUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.appEventBus")
  public static void injectAppEventBus(BottomNavActivity instance, AppEventBus appEventBus) {
    // Stores the bus instance as given; subscribing to it is left to the activity.
    instance.appEventBus = appEventBus;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.snackbarEventBus")
  public static void injectSnackbarEventBus(BottomNavActivity instance,
      SnackbarEventBus snackbarEventBus) {
    // Stores the snackbar bus as given, with no subscription made here.
    instance.snackbarEventBus = snackbarEventBus;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.isPhoneShakingFlowUseCase")
  public static void injectIsPhoneShakingFlowUseCase(BottomNavActivity instance,
      IsPhoneShakingFlowUseCase isPhoneShakingFlowUseCase) {
    // Only stores the use case; it is not invoked here.
    instance.isPhoneShakingFlowUseCase = isPhoneShakingFlowUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.oneTrustManager")
  public static void injectOneTrustManager(BottomNavActivity instance,
      OneTrustManager oneTrustManager) {
    // Stores the manager as given; nothing here reads or changes consent state.
    instance.oneTrustManager = oneTrustManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.BottomNavActivity.navigator")
  public static void injectNavigator(BottomNavActivity instance, Navigator navigator) {
    // Final write of injectMembers; once it returns without a provider throwing, all sixteen
    // fields hold provider values.
    instance.navigator = navigator;
  }
}
