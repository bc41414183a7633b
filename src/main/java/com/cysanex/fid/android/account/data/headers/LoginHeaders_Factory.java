/*
 * Dagger-generated factory that builds LoginHeaders from three dependencies: the base app
 * preferences storage, the app environment and the application build info. get() resolves the
 * three providers and passes their values to newInstance, which calls the constructor with them in
 * the same order. create() only stores the providers in a new factory. No scope is recorded, so
 * each get() call yields a new LoginHeaders.
 */
package com.cysanex.fid.android.account.data.headers;

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginHeaders_Factory implements Factory<LoginHeaders> {
  private final Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  public LoginHeaders_Factory(Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider) {
    this.baseAppPreferencesStorageProvider = baseAppPreferencesStorageProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
  }

  @Override
  public LoginHeaders get() {
    // Providers are resolved again on each call, so preference storage, environment and build info
    // are whatever instances the providers return at that moment. They are not captured once when
    // the factory is created.
    return newInstance(baseAppPreferencesStorageProvider.get(), appEnvironmentProvider.get(), applicationBuildInfoProvider.get());
  }

  public static LoginHeaders_Factory create(
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider) {
    return new LoginHeaders_Factory(baseAppPreferencesStorageProvider, appEnvironmentProvider, applicationBuildInfoProvider);
  }

  /**
   * Static construction path that takes resolved values and needs no providers. get() relies on
   * it, so a change to the LoginHeaders constructor must be reflected both here and in the
   * provider fields.
   */
  public static LoginHeaders newInstance(BaseAppPreferencesStorage baseAppPreferencesStorage,
      AppEnvironment appEnvironment, ApplicationBuildInfo applicationBuildInfo) {
    return new LoginHeaders(baseAppPreferencesStorage, appEnvironment, applicationBuildInfo);
  }
}
