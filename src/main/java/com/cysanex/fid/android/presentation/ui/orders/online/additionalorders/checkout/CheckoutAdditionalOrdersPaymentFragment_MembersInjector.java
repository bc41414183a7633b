/*
 * Fills the payment fragment's single injected field, appEnvironment, from a Provider.
 * injectMembers calls the provider's get() once per call and hands the value to the static setter,
 * which assigns the field directly.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutAdditionalOrdersPaymentFragment_MembersInjector implements dagger.MembersInjector<CheckoutAdditionalOrdersPaymentFragment> {
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public CheckoutAdditionalOrdersPaymentFragment_MembersInjector(
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  public static dagger.MembersInjector<CheckoutAdditionalOrdersPaymentFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new CheckoutAdditionalOrdersPaymentFragment_MembersInjector(appEnvironmentProvider);
  }

  @Override
  public void injectMembers(CheckoutAdditionalOrdersPaymentFragment instance) {
    // get() runs on every injectMembers call, so the AppEnvironment instance depends on how the
    // provider is scoped.
    injectAppEnvironment(instance, appEnvironmentProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutAdditionalOrdersPaymentFragment.appEnvironment")
  public static void injectAppEnvironment(CheckoutAdditionalOrdersPaymentFragment instance,
      AppEnvironment appEnvironment) {
    // The direct assignment needs the fragment field to be visible from this package, so it cannot
    // be private; the static form also lets a caller set the field without any Provider.
    instance.appEnvironment = appEnvironment;
  }
}
