/*
 * Provides the Boolean bound under the HiltViewModelMap.KeySet qualifier for
 * NonFoodCheckoutStep2ViewModel's key module. get() and the static provide() both delegate to the
 * module's provide(), and create() hands out one shared, stateless instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NonFoodCheckoutStep2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide().
    return provide();
  }

  public static NonFoodCheckoutStep2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NonFoodCheckoutStep2ViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization builds this once, on the first call to create().
     */
    static final NonFoodCheckoutStep2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NonFoodCheckoutStep2ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
