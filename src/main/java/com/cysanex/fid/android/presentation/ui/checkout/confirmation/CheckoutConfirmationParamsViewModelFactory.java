/*
 * Dagger factory for CheckoutConfirmationParamsViewModel. create hands back one shared factory
 * from InstanceHolder. get and newInstance both build a new view model on every call, because its
 * constructor takes no arguments.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutConfirmationParamsViewModelFactory implements Factory<CheckoutConfirmationParamsViewModel> {
  @Override
  public CheckoutConfirmationParamsViewModel get() {
    return newInstance();
  }

  public static CheckoutConfirmationParamsViewModelFactory create() {
    return InstanceHolder.instance();
  }

  public static CheckoutConfirmationParamsViewModel newInstance() {
    // Builds a new instance on every call; this factory keeps no view model.
    return new CheckoutConfirmationParamsViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  public static final class InstanceHolder {
    public static final CheckoutConfirmationParamsViewModelFactory INSTANCE = new CheckoutConfirmationParamsViewModelFactory();

    public static CheckoutConfirmationParamsViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
