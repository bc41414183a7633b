/*
 * Sets the three injected fields of a WebViewActivity. The stored providers are resolved only
 * inside injectMembers, and each value goes through a static setter that assigns the activity
 * field directly. Those setters also work on their own when the values are already available.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.util.ActivityUtil;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ActivityUtil> activityUtilProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  private final Provider<AppEnvironment> environmentProvider;

  /**
   * Only the providers are kept here, so creating this injector creates none of the dependencies.
   */
  public WebViewActivity_MembersInjector(Provider<ActivityUtil> activityUtilProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.activityUtilProvider = activityUtilProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<ActivityUtil> activityUtilProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new WebViewActivity_MembersInjector(activityUtilProvider, remoteLogUseCaseProvider, environmentProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Every call to injectMembers asks each provider again. Whether instances are shared depends
    // on the scope of each binding.
    injectActivityUtil(instance, activityUtilProvider.get());
    injectRemoteLogUseCase(instance, remoteLogUseCaseProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * The annotation names the exact field being written. The plain assignment requires that field
   * to be non-private and visible in this package.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivity.activityUtil")
  public static void injectActivityUtil(WebViewActivity instance, ActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivity.remoteLogUseCase")
  public static void injectRemoteLogUseCase(WebViewActivity instance,
      RemoteLogUseCase remoteLogUseCase) {
    instance.remoteLogUseCase = remoteLogUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivity.environment")
  public static void injectEnvironment(WebViewActivity instance, AppEnvironment environment) {
    instance.environment = environment;
  }
}
