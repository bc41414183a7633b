/*
 * Dagger factory that builds BaseHeaders from three dependencies: preferences storage, app
 * environment and build info. get() pulls one object from each provider in that order and passes
 * them to newInstance, which calls the BaseHeaders constructor. create is the static entry point
 * used to wire the providers.
 */
package com.cysanex.fid.android.shared.data.headers;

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
public final class BaseHeaders_Factory implements Factory<BaseHeaders> {
  private final Provider<BaseAppPreferencesStorage> baseAppPreferencesProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  public BaseHeaders_Factory(Provider<BaseAppPreferencesStorage> baseAppPreferencesProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider) {
    this.baseAppPreferencesProvider = baseAppPreferencesProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
  }

  @Override
  public BaseHeaders get() {
    // Each call queries all three providers and constructs a new BaseHeaders through newInstance;
    // how the dependencies are shared depends on the providers.
    return newInstance(baseAppPreferencesProvider.get(), appEnvironmentProvider.get(), applicationBuildInfoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static BaseHeaders_Factory create(
      Provider<BaseAppPreferencesStorage> baseAppPreferencesProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider) {
    return new BaseHeaders_Factory(baseAppPreferencesProvider, appEnvironmentProvider, applicationBuildInfoProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, for example in tests, without going
   * through providers.
   */
  public static BaseHeaders newInstance(BaseAppPreferencesStorage baseAppPreferencesStorage,
      AppEnvironment appEnvironment, ApplicationBuildInfo applicationBuildInfo) {
    return new BaseHeaders(baseAppPreferencesStorage, appEnvironment, applicationBuildInfo);
  }
}
