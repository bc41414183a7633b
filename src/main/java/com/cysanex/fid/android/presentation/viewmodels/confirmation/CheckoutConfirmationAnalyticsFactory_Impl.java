/*
 * Implements the assisted factory by forwarding each create call to
 * CheckoutConfirmationAnalytics_Factory, so the caller supplies only showJoker and the delegate
 * supplies the rest of the object. The two static methods each wrap one new instance in
 * InstanceFactory, which lets the dependency graph inject the factory interface like any other
 * binding.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class CheckoutConfirmationAnalyticsFactory_Impl implements CheckoutConfirmationAnalyticsFactory {
  private final CheckoutConfirmationAnalytics_Factory delegateFactory;

  public CheckoutConfirmationAnalyticsFactory_Impl(CheckoutConfirmationAnalytics_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutConfirmationAnalytics create(boolean showJoker) {
    // showJoker passes through unchanged, and delegateFactory alone produces the returned object.
    return delegateFactory.get(showJoker);
  }

  public static Provider<CheckoutConfirmationAnalyticsFactory> createFactoryProvider(
      CheckoutConfirmationAnalytics_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutConfirmationAnalyticsFactory_Impl(delegateFactory));
  }

  /**
   * This builds the same wrapper as createFactoryProvider and differs only in returning the
   * javax.inject.Provider type.
   */
  public static javax.inject.Provider<CheckoutConfirmationAnalyticsFactory> create(
      CheckoutConfirmationAnalytics_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutConfirmationAnalyticsFactory_Impl(delegateFactory));
  }
}
