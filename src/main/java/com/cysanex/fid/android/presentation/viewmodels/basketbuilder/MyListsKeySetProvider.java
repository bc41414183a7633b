/*
 * Provides the MyListsViewModel key-set string as a Factory. It reads the string from
 * MyListsViewModelKeyModule.provide() and shares one stateless instance through a holder class.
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
public final class MyListsKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static MyListsKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null; otherwise
    // it passes the string through.
    return Preconditions.checkNotNullFromProvides(MyListsViewModelHiltModule.MyListsViewModelKeyModule.provide());
  }

  /**
   * INSTANCE is built when create() first reaches the holder, and JVM class initialization
   * guarantees only one is made.
   */
  public static final class InstanceHolder {
    public static final MyListsKeySetProvider INSTANCE = new MyListsKeySetProvider();

    public static MyListsKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
