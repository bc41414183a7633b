/*
 * Supplies QuantityBackDropViewModel's key-set string as a Factory by delegating to the Hilt
 * module's viewModelKey. The factory holds no state, so create() hands out one shared instance
 * from InstanceHolder instead of allocating a new one.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.quantity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuantityBackDropViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static QuantityBackDropViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws if the key comes back null, so a bad key fails when the key set is built and not at
    // lookup.
    return Preconditions.checkNotNullFromProvides(QuantityBackDropViewModelHiltModule.QuantityBackDropViewModelClassName.viewModelKey());
  }

  public static final class InstanceHolder {
    public static final QuantityBackDropViewModelKeySetFactory INSTANCE = new QuantityBackDropViewModelKeySetFactory();

    public static QuantityBackDropViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
