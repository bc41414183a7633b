package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the Boolean value for the BasketBuilderDepartmentViewModel key-set entry. get() and the
 * static provide() both return whatever KeyModule.provide() gives. The factory is stateless, so
 * create() returns one shared instance instead of allocating a new one each time.
 */
@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class BasketBuilderDepartmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BasketBuilderDepartmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BasketBuilderDepartmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is created once, on the first create() call, through JVM class initialisation
     * of this holder, with no locking.
     */
    static final BasketBuilderDepartmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasketBuilderDepartmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
