/*
 * Fills the six dependency fields of an AnalyticsInitializer that already exists, instead of
 * passing them through a constructor. The injector holds one Provider per field. injectMembers
 * asks each Provider for a value and passes it to the matching static inject method, which writes
 * it straight into the target's field. Because these writes are direct field assignments, each
 * target field must stay visible from this package: making one private or renaming it breaks the
 * matching method here.
 */
package com.cysanex.fid.android.utils.initializer;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase;
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.core.app.NotificationManagerCompat;

import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;

/**
 * Lists ApplicationScope as a qualifier used by the injected fields, so the CoroutineScope is
 * taken from the binding qualified with it rather than from an unqualified CoroutineScope.
 */
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class AnalyticsInitializer_MembersInjector implements MembersInjector<AnalyticsInitializer> {
  /**
   * Left unresolved until injectMembers runs, like every provider field here, so holding the
   * injector builds no dependencies.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Only stores the providers, in parameter order, with no null checks and no get() calls.
   */
  public AnalyticsInitializer_MembersInjector(Provider<CoroutineScope> appScopeProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.appScopeProvider = appScopeProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.getFavoritePhysicalStoreUseCaseProvider = getFavoritePhysicalStoreUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same six
   * providers in the same order.
   */
  public static MembersInjector<AnalyticsInitializer> create(
      Provider<CoroutineScope> appScopeProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new AnalyticsInitializer_MembersInjector(appScopeProvider, analyticManagerProvider, getFavoritePhysicalStoreUseCaseProvider, loginRepositoryProvider, appEnvironmentProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(AnalyticsInitializer instance) {
    // get() is called again on every provider each time injectMembers runs, so whether a second
    // call yields the same objects depends on how each binding is scoped. Fields are set top to
    // bottom. If a get() throws, the fields above it are already assigned and the ones below keep
    // whatever they held before.
    injectAppScope(instance, appScopeProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
    injectGetFavoritePhysicalStoreUseCase(instance, getFavoritePhysicalStoreUseCaseProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * The InjectedFieldSignature names the exact field this method writes, and the ApplicationScope
   * annotation repeats that field's qualifier, so a caller setting the field by hand must pass the
   * application-scope CoroutineScope.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.appScope")
  @ApplicationScope
  public static void injectAppScope(AnalyticsInitializer instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  /**
   * The target field is named analyticManager but holds an AnalyticGlobalDispatcher.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.analyticManager")
  public static void injectAnalyticManager(AnalyticsInitializer instance,
      AnalyticGlobalDispatcher analyticManager) {
    instance.analyticManager = analyticManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.getFavoritePhysicalStoreUseCase")
  public static void injectGetFavoritePhysicalStoreUseCase(AnalyticsInitializer instance,
      GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase) {
    instance.getFavoritePhysicalStoreUseCase = getFavoritePhysicalStoreUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.loginRepository")
  public static void injectLoginRepository(AnalyticsInitializer instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.appEnvironment")
  public static void injectAppEnvironment(AnalyticsInitializer instance,
      AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  /**
   * Like the other static inject methods, this assigns with no check, so passing null stores null
   * in the field.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AnalyticsInitializer.notificationManager")
  public static void injectNotificationManager(AnalyticsInitializer instance,
      NotificationManagerCompat notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
