/*
 * Fills the injectable fields of an existing AnalyticsInitializer rather than constructing it, as
 * Dagger members injection does for objects created outside the graph. Six providers are stored at
 * construction. injectMembers resolves each one in a fixed order and hands the result to a static
 * method that assigns one field. Those static methods are public, so a caller can set a single
 * field directly, and each method's InjectedFieldSignature annotation records the field it writes.
 */
package com.cysanex.fid.android.utils.initializer;

import notification.AppNotificationManager;

import di.ApplicationScope;

import inject.MembersInjector;

import app.account4.AuthSession;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import store.GetFavoritePhysicalStoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata names the application-scope qualifier, which marks the CoroutineScope
 * that the appScope field expects.
 */
@DaggerGenerated
@QualifierMetadata({"com.cysanex.fid.android.shared.di.annotation.ApplicationScope"})
public final class AnalyticsInitializerMembersInjector implements MembersInjector<AnalyticsInitializer> {
  // Each of the six providers is resolved only when injectMembers runs, not when the injector is
  // built.
  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public final Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider;

  public final Provider<AuthSession> loginRepositoryProvider;

  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<AppNotificationManager> notificationManagerProvider;

  public AnalyticsInitializerMembersInjector(Provider<CoroutineScope> appScopeProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider,
      Provider<AuthSession> loginRepositoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<AppNotificationManager> notificationManagerProvider) {
    this.appScopeProvider = appScopeProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.favoritePhysicalStoreUseCaseProvider = favoritePhysicalStoreUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public void injectMembers(AnalyticsInitializer instance) {
    // Fields are set one after another on the same instance; if a provider throws, the fields set
    // before it stay assigned and the later ones stay unset.
    injectAppScope(instance, appScopeProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
    injectFavoritePhysicalStoreUseCase(instance, favoritePhysicalStoreUseCaseProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  // Returns the injector typed as the MembersInjector interface, so callers see only
  // injectMembers.
  public static MembersInjector<AnalyticsInitializer> create(Provider<CoroutineScope> appScopeProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider,
      Provider<AuthSession> loginRepositoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<AppNotificationManager> notificationManagerProvider) {
    return new AnalyticsInitializerMembersInjector(appScopeProvider, analyticManagerProvider, favoritePhysicalStoreUseCaseProvider, loginRepositoryProvider, appEnvironmentProvider, notificationManagerProvider);
  }

  // The ApplicationScope annotation carries the qualifier, so the graph binds the application-wide
  // CoroutineScope to this field.
  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.appScope")
  @ApplicationScope
  public static void injectAppScope(AnalyticsInitializer instance, CoroutineScope appScope) {
    // This is a plain field assignment, so the target field must be non-private and visible from
    // this package.
    instance.appScope = appScope;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.analyticManager")
  public static void injectAnalyticManager(AnalyticsInitializer instance,
      AnalyticGlobalDispatcher analyticManager) {
    // Each setter touches only its own field and checks none of the others, so one dependency can
    // be set by hand without running injectMembers.
    instance.analyticManager = analyticManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.getFavoritePhysicalStoreUseCase")
  public static void injectFavoritePhysicalStoreUseCase(AnalyticsInitializer instance,
      GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase) {
    instance.getFavoritePhysicalStoreUseCase = getFavoritePhysicalStoreUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.loginRepository")
  public static void injectLoginRepository(AnalyticsInitializer instance,
      AuthSession loginRepository) {
    // Stores the AuthSession in the field named loginRepository, the field recorded in the
    // annotation above.
    instance.loginRepository = loginRepository;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.appEnvironment")
  public static void injectAppEnvironment(AnalyticsInitializer instance,
      AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.notificationManager")
  public static void injectNotificationManager(AnalyticsInitializer instance,
      AppNotificationManager notificationManager) {
    // Each call overwrites the previous value, so injecting twice leaves the last notification
    // manager in place.
    instance.notificationManager = notificationManager;
  }
}
