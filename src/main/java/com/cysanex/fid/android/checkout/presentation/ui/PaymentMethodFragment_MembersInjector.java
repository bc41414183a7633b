/*
 * Dagger members injector for PaymentMethodFragment that holds providers for AppEnvironment and
 * FragmentDialogs. injectMembers resolves each provider and writes the value through the static
 * helpers, which assign the fragment's appEnvironment and fragmentUtil fields directly. create
 * builds the injector from the two providers.
 */
package com.cysanex.fid.android.checkout.presentation.ui;

import injection.MembersInjector;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;
import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public PaymentMethodFragment_MembersInjector(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<FragmentDialogs> fragmentUtilProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<FragmentDialogs> fragmentUtilProvider) {
    return new PaymentMethodFragment_MembersInjector(appEnvironmentProvider, fragmentUtilProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // Fields are set in declaration order, environment first. Each call resolves the providers
    // again, so injecting twice may assign different instances depending on provider scope.
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * This helper is static so generated component code can set this one field without an injector
   * instance. The annotation names the target field.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.checkout.presentation.ui.PaymentMethodFragment.appEnvironment")
  public static void injectAppEnvironment(PaymentMethodFragment instance,
      AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.checkout.presentation.ui.PaymentMethodFragment.fragmentUtil")
  public static void injectFragmentUtil(PaymentMethodFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
