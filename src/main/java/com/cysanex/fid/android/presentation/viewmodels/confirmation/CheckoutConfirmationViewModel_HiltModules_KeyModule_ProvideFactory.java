/*
 * Exposes the KeyModule entry as a Factory<Boolean>: get calls the static provide, which calls
 * KeyModule.provide and returns true. create hands out one shared instance held in InstanceHolder,
 * which the JVM initializes only on first access. The QualifierMetadata annotation records the
 * KeySet qualifier that ties this value to the view-model key set.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static CheckoutConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CheckoutConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
