/*
 * Builds LogMInterceptor instances for Dagger dependency injection. The three providers are held
 * from construction, and each get() asks every provider for a value and hands the three to
 * newInstance. create wraps providers in a new factory, while newInstance builds directly from
 * ready values. Both keep the argument order: remote log use case, preferences storage, build
 * info.
 */
package com.cysanex.fid.android.core.interceptors;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogMInterceptor_Factory implements Factory<LogMInterceptor> {
  /**
   * Providers are read only inside get, so each call receives whatever instance its provider
   * returns at that moment.
   */
  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  private final Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider;

  private final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  public LogMInterceptor_Factory(Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider) {
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.baseAppPreferencesStorageProvider = baseAppPreferencesStorageProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
  }

  @Override
  public LogMInterceptor get() {
    // Provider calls run left to right; if one throws, the build stops and no interceptor is
    // created.
    return newInstance(remoteLogUseCaseProvider.get(), baseAppPreferencesStorageProvider.get(), applicationBuildInfoProvider.get());
  }

  public static LogMInterceptor_Factory create(Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider) {
    return new LogMInterceptor_Factory(remoteLogUseCaseProvider, baseAppPreferencesStorageProvider, applicationBuildInfoProvider);
  }

  public static LogMInterceptor newInstance(RemoteLogUseCase remoteLogUseCase,
      BaseAppPreferencesStorage baseAppPreferencesStorage,
      ApplicationBuildInfo applicationBuildInfo) {
    return new LogMInterceptor(remoteLogUseCase, baseAppPreferencesStorage, applicationBuildInfo);
  }
}
