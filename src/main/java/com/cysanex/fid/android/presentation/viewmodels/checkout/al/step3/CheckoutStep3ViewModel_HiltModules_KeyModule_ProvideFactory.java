/*
 * Supplies the boolean for KeyModule's key-set entry under the HiltViewModelMap.KeySet qualifier.
 * The factory holds no state, so create() always returns the single instance from InstanceHolder,
 * which the JVM builds the first time that holder class is used. get() boxes the result of
 * KeyModule.provide(), which is always true.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CheckoutStep3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutStep3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutStep3ViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CheckoutStep3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutStep3ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
