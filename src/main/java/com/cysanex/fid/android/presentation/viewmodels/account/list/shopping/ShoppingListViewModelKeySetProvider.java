/*
 * Exposes the ShoppingListViewModel key-set string as a Factory. get() and provideKeySet() fetch
 * it from ShoppingListViewModelKeyModule.provide() through Preconditions.f, and create() hands out
 * one shared, stateless instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShoppingListViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ShoppingListViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(ShoppingListViewModelHiltModule.ShoppingListViewModelKeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it. JVM class
   * initialization makes that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final ShoppingListViewModelKeySetProvider INSTANCE = new ShoppingListViewModelKeySetProvider();

    public static ShoppingListViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
