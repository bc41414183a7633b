/*
 * Dagger members injector that fills two fields of an already constructed BaseActivity, because
 * activities are instantiated by the platform rather than through injected constructors.
 * injectMembers fetches one instance from each provider and hands it to the static inject methods,
 * which assign the fields directly. The static methods let other injection code set a single field
 * without an injector instance. The VB type parameter is only carried through to match the
 * activity's generic type.
 */
package com.cysanex.fid.android.app.ui;

import com.cysanex.fid.android.airship.data.datasource.AudienceTrackingManager;
import com.cysanex.fid.android.utils.DeviceSecurityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  private final Provider<AudienceTrackingManager> audienceTrackingManagerProvider;

  private final Provider<DeviceSecurityHelper> deviceSecurityHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<AudienceTrackingManager> audienceTrackingManagerProvider,
      Provider<DeviceSecurityHelper> deviceSecurityHelperProvider) {
    this.audienceTrackingManagerProvider = audienceTrackingManagerProvider;
    this.deviceSecurityHelperProvider = deviceSecurityHelperProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<AudienceTrackingManager> audienceTrackingManagerProvider,
      Provider<DeviceSecurityHelper> deviceSecurityHelperProvider) {
    return new BaseActivity_MembersInjector<VB>(audienceTrackingManagerProvider, deviceSecurityHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    // Fields are set in a fixed order, audience tracking first and then the device security
    // helper, and both are assigned before injectMembers returns.
    injectAudienceTrackingManager(instance, audienceTrackingManagerProvider.get());
    injectDeviceSecurityHelper(instance, deviceSecurityHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, and the direct assignment
   * below requires that field to stay visible from this package.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.app.ui.BaseActivity.audienceTrackingManager")
  public static <VB extends ViewBinding> void injectAudienceTrackingManager(
      BaseActivity<VB> instance, AudienceTrackingManager audienceTrackingManager) {
    instance.audienceTrackingManager = audienceTrackingManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.app.ui.BaseActivity.deviceSecurityHelper")
  public static <VB extends ViewBinding> void injectDeviceSecurityHelper(
      BaseActivity<VB> instance, DeviceSecurityHelper deviceSecurityHelper) {
    instance.deviceSecurityHelper = deviceSecurityHelper;
  }
}
