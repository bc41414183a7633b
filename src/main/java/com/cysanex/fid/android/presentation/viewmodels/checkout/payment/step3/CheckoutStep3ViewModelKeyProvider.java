/*
 * Exposes the step-3 ViewModel key as a stateless Dagger Factory of String. get() and provideKey()
 * both read the key from the key module, and create() returns one shared instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutStep3ViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static CheckoutStep3ViewModelKeyProvider create() {
    return CheckoutStep3ViewModelKeyProviderHolder.getInstance();
  }

  public static String provideKey() {
    // Reads the key from CheckoutStep3ViewModelKeyModule and passes it through Preconditions.f, so
    // the key string is declared only in the module.
    return Preconditions.f(CheckoutStep3ViewModelHiltModule.CheckoutStep3ViewModelKeyModule.provideViewModelKey());
  }

  public static final class CheckoutStep3ViewModelKeyProviderHolder {
    /**
     * Created once, when the JVM first initializes this holder class, so concurrent first calls to
     * create() still see a single object.
     */
    public static final CheckoutStep3ViewModelKeyProvider INSTANCE = new CheckoutStep3ViewModelKeyProvider();

    public static CheckoutStep3ViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
