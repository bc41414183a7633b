/*
 * Supplies BasketErrorDefaultImpl objects to the dependency graph; the implementation takes no
 * dependencies, so the factory holds no state.
 */
package com.cysanex.fid.android.shared.products.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketErrorDefaultImpl_Factory implements Factory<BasketErrorDefaultImpl> {
  @Override
  public BasketErrorDefaultImpl get() {
    return newInstance();
  }

  public static BasketErrorDefaultImpl_Factory create() {
    // Always hands back the one factory kept in InstanceHolder, which the JVM creates on first
    // access to that holder class.
    return InstanceHolder.INSTANCE;
  }

  public static BasketErrorDefaultImpl newInstance() {
    // Builds a new object on every call, so get() never reuses an earlier result.
    return new BasketErrorDefaultImpl();
  }

  public static final class InstanceHolder {
    static final BasketErrorDefaultImpl_Factory INSTANCE = new BasketErrorDefaultImpl_Factory();

    private InstanceHolder() {}
  }
}
