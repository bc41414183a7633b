/*
 * Provides the BasketBuilderDepartmentViewModel key-set string as a Factory. It reads the string
 * from BasketBuilderDepartmentKeyModule.provide() and shares one stateless instance through a
 * holder class.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BasketBuilderKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BasketBuilderKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null; otherwise
    // it returns the string unchanged.
    return Preconditions.checkNotNullFromProvides(BasketBuilderDepartmentHiltModule.BasketBuilderDepartmentKeyModule.provide());
  }

  /**
   * The holder creates INSTANCE when create() first uses it, so every caller shares one object.
   */
  public static final class InstanceHolder {
    public static final BasketBuilderKeySetProvider INSTANCE = new BasketBuilderKeySetProvider();

    public static BasketBuilderKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
