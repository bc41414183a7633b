package com.cysanex.fid.android.product.presentation.viewmodel.facet;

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
    "KotlinInternalInJava"
})
public final class FacetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FacetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance from the holder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so the key-set value is defined in one place. The result is always
    // true.
    return FacetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which the JVM initializes lazily and only once.
     */
    static final FacetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
