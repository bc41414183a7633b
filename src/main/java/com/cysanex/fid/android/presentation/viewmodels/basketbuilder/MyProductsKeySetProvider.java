/*
 * Provides the MyProductsViewModel key-set string as a Factory. It fetches the string from
 * MyProductsViewModelKeyModule.provide() and hands out one shared, stateless instance.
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
public final class MyProductsKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static MyProductsKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null; otherwise
    // it returns the string as is.
    return Preconditions.checkNotNullFromProvides(MyProductsViewModelHiltModule.MyProductsViewModelKeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() first uses it, so all callers get the same
   * object.
   */
  public static final class InstanceHolder {
    public static final MyProductsKeySetProvider INSTANCE = new MyProductsKeySetProvider();

    public static MyProductsKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
