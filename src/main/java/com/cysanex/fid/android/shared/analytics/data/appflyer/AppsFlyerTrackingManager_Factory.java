/*
 * Supplies AppsFlyerTrackingManager to Dagger by combining four dependencies: the AppsFlyerLib
 * client, the use case that provides the user UID, the application Context and the AppEnvironment.
 * create() stores the four providers, and get() resolves them and passes the values through
 * newInstance to the constructor.
 */
package com.cysanex.fid.android.shared.analytics.data.appflyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded here, but this factory still builds a new manager on every
 * get(). Keeping a single instance is the job of the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppsFlyerTrackingManager_Factory implements Factory<AppsFlyerTrackingManager> {
  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<GetUserUidIamUseCase> getUserUidIamUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public AppsFlyerTrackingManager_Factory(Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<GetUserUidIamUseCase> getUserUidIamUseCaseProvider,
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.getUserUidIamUseCaseProvider = getUserUidIamUseCaseProvider;
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public AppsFlyerTrackingManager get() {
    // Providers are resolved in the constructor's parameter order. A change to the constructor
    // needs matching changes to the fields, create() and newInstance().
    return newInstance(appsFlyerLibProvider.get(), getUserUidIamUseCaseProvider.get(), contextProvider.get(), appEnvironmentProvider.get());
  }

  public static AppsFlyerTrackingManager_Factory create(
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<GetUserUidIamUseCase> getUserUidIamUseCaseProvider,
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    return new AppsFlyerTrackingManager_Factory(appsFlyerLibProvider, getUserUidIamUseCaseProvider, contextProvider, appEnvironmentProvider);
  }

  public static AppsFlyerTrackingManager newInstance(AppsFlyerLib appsFlyerLib,
      GetUserUidIamUseCase getUserUidIamUseCase, Context context,
      AppEnvironment appEnvironment) {
    return new AppsFlyerTrackingManager(appsFlyerLib, getUserUidIamUseCase, context, appEnvironment);
  }
}
