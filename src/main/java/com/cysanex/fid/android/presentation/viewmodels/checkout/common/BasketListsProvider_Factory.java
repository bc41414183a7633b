/*
 * Dagger factory for BasketListsProvider, which takes no dependencies. create() always returns the
 * one factory kept in InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.common;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketListsProvider_Factory implements Factory<BasketListsProvider> {
  @Override
  public BasketListsProvider get() {
    // Nothing is cached here, so each call builds a distinct provider object unless a scope wraps
    // this factory.
    return newInstance();
  }

  public static BasketListsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketListsProvider newInstance() {
    return new BasketListsProvider();
  }

  public static final class InstanceHolder {
    static final BasketListsProvider_Factory INSTANCE = new BasketListsProvider_Factory();

    private InstanceHolder() {
    }
  }
}
