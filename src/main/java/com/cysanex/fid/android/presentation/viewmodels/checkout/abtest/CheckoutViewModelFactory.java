/*
 * Dagger factory for CheckoutViewModel, which takes no dependencies. get() and newInstance() both
 * build a new view model, and create() returns the one factory instance kept in InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutViewModelFactory implements Factory<CheckoutViewModel> {
  @Override
  public CheckoutViewModel get() {
    return newInstance();
  }

  public static CheckoutViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CheckoutViewModel newInstance() {
    return new CheckoutViewModel();
  }

  /**
   * Holding the instance in a nested class delays its creation until create() first touches the
   * holder.
   */
  public static final class InstanceHolder {
    public static final CheckoutViewModelFactory INSTANCE = new CheckoutViewModelFactory();

    public static CheckoutViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
