/*
 * Dagger factory for PaymentConfirmationParamsViewModel. create returns one shared factory from
 * InstanceHolder. get and newInstance build a new view model on every call through its no-argument
 * constructor.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentConfirmationParamsViewModelFactory implements Factory<PaymentConfirmationParamsViewModel> {
  @Override
  public PaymentConfirmationParamsViewModel get() {
    return newInstance();
  }

  public static PaymentConfirmationParamsViewModelFactory create() {
    return InstanceHolder.instance();
  }

  public static PaymentConfirmationParamsViewModel newInstance() {
    // Builds a new object on every call; the factory keeps no view model.
    return new PaymentConfirmationParamsViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  public static final class InstanceHolder {
    public static final PaymentConfirmationParamsViewModelFactory INSTANCE = new PaymentConfirmationParamsViewModelFactory();

    public static PaymentConfirmationParamsViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
