/*
 * Fills the three injected fields of a CheckoutWebViewActivity from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then asks each provider for
 * a value and passes it to the matching static setter, which writes it straight into the
 * activity's field. The setters can also be called on their own with values already in hand.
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
public final class CheckoutWebViewActivity_MembersInjector implements MembersInjector<CheckoutWebViewActivity> {
  private final Provider<ActivityUtil> activityUtilProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  private final Provider<AppEnvironment> environmentProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until injectMembers runs.
   */
  public CheckoutWebViewActivity_MembersInjector(Provider<ActivityUtil> activityUtilProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.activityUtilProvider = activityUtilProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<CheckoutWebViewActivity> create(
      Provider<ActivityUtil> activityUtilProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new CheckoutWebViewActivity_MembersInjector(activityUtilProvider, remoteLogUseCaseProvider, environmentProvider);
  }

  @Override
  public void injectMembers(CheckoutWebViewActivity instance) {
    // Each provider is asked again on every injectMembers call. Whether the same object comes back
    // depends on how the binding behind the provider is scoped, not on this class.
    injectActivityUtil(instance, activityUtilProvider.get());
    injectRemoteLogUseCase(instance, remoteLogUseCaseProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name. The direct assignment needs
   * that field to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.shared.presentation.ui.webview.CheckoutWebViewActivity.activityUtil")
  public static void injectActivityUtil(CheckoutWebViewActivity instance, ActivityUtil activityUtil) {
    instance.activityUtil = activityUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.shared.presentation.ui.webview.CheckoutWebViewActivity.remoteLogUseCase")
  public static void injectRemoteLogUseCase(CheckoutWebViewActivity instance,
      RemoteLogUseCase remoteLogUseCase) {
    instance.remoteLogUseCase = remoteLogUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.shared.presentation.ui.webview.CheckoutWebViewActivity.environment")
  public static void injectEnvironment(CheckoutWebViewActivity instance, AppEnvironment environment)
       {
    instance.environment = environment;
  }
}
