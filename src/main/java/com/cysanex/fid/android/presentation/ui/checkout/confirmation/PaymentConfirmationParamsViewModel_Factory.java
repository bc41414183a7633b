/*
 * Supplies PaymentConfirmationParamsViewModel to Dagger. Both get and newInstance call the
 * no-argument constructor, so each get yields a new view model. create always returns the single
 * stateless factory kept in InstanceHolder.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationParamsViewModel_Factory implements Factory<PaymentConfirmationParamsViewModel> {
  @Override
  public PaymentConfirmationParamsViewModel get() {
    return newInstance();
  }

  public static PaymentConfirmationParamsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentConfirmationParamsViewModel newInstance() {
    return new PaymentConfirmationParamsViewModel();
  }

  /**
   * INSTANCE is built only when create first touches this holder class, so JVM class
   * initialisation makes the singleton lazy and thread-safe.
   */
  public static final class InstanceHolder {
    static final PaymentConfirmationParamsViewModel_Factory INSTANCE = new PaymentConfirmationParamsViewModel_Factory();

    private InstanceHolder() {}
  }
}
