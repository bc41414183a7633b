/*
 * Supplies CheckoutConfirmationParamsViewModel to Dagger. Both get and newInstance call the
 * no-argument constructor, so every get returns a new view model. create always hands back the one
 * stateless factory held in InstanceHolder.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutConfirmationParamsViewModel_Factory implements Factory<CheckoutConfirmationParamsViewModel> {
  @Override
  public CheckoutConfirmationParamsViewModel get() {
    return newInstance();
  }

  public static CheckoutConfirmationParamsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutConfirmationParamsViewModel newInstance() {
    return new CheckoutConfirmationParamsViewModel();
  }

  /**
   * The holder class loads only when create first reads INSTANCE, which gives lazy, thread-safe
   * singleton setup under JVM class-initialisation rules.
   */
  public static final class InstanceHolder {
    static final CheckoutConfirmationParamsViewModel_Factory INSTANCE = new CheckoutConfirmationParamsViewModel_Factory();

    private InstanceHolder() {}
  }
}
