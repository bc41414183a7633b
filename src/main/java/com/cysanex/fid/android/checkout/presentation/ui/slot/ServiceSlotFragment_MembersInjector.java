/*
 * Fills the navigator, fragment utility and analytics fields of a ServiceSlotFragment from three
 * providers. The constructor and create only store the providers; injectMembers pulls one value
 * from each provider and passes it to the matching static setter, which writes the field directly.
 * Because the setters assign the fields from this class, those fields cannot be private on the
 * fragment. Each setter can also be called on its own to set a single field.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot;

import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ServiceSlotFragment_MembersInjector implements MembersInjector<ServiceSlotFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<FragmentUtil> fragmentUtilProvider;

  private final Provider<ServiceSlotAnalytics> analyticsProvider;

  public ServiceSlotFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<FragmentUtil> fragmentUtilProvider,
      Provider<ServiceSlotAnalytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ServiceSlotFragment> create(
      Provider<Navigator> navigatorProvider, Provider<FragmentUtil> fragmentUtilProvider,
      Provider<ServiceSlotAnalytics> analyticsProvider) {
    return new ServiceSlotFragment_MembersInjector(navigatorProvider, fragmentUtilProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ServiceSlotFragment instance) {
    // Fields are set in a fixed order, navigator, fragment utility, then analytics. Each provider
    // is asked once per call, so calling again may assign new objects unless the providers are
    // scoped.
    injectNavigator(instance, navigatorProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation names the fully qualified fragment field that this setter writes.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotFragment.navigator")
  public static void injectNavigator(ServiceSlotFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotFragment.fragmentUtil")
  public static void injectFragmentUtil(ServiceSlotFragment instance, FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotFragment.analytics")
  public static void injectAnalytics(ServiceSlotFragment instance, ServiceSlotAnalytics analytics) {
    instance.analytics = analytics;
  }
}
