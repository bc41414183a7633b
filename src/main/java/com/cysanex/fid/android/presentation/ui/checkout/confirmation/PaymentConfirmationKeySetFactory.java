/*
 * Dagger factory that supplies the PaymentConfirmationParamsViewModel key string for Hilt's
 * view-model key set. Both get and provideKeySet read it from that module's provideViewModelKey.
 * create always returns the single instance held by InstanceHolder.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PaymentConfirmationKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PaymentConfirmationKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the provider method returns null, so a null key fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(PaymentConfirmationParamsViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  public static final class InstanceHolder {
    public static final PaymentConfirmationKeySetFactory INSTANCE = new PaymentConfirmationKeySetFactory();

    public static PaymentConfirmationKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
