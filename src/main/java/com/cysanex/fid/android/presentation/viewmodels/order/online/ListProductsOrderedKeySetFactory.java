/*
 * Supplies the string that enters ListProductsOrderedViewModel into Hilt's ViewModel key set.
 * get() and provideKeySet() both read it from KeyModule.provide(). create() hands back one shared
 * instance, because the factory is stateless.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListProductsOrderedKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ListProductsOrderedKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws NullPointerException if provide() returns null, keeping null
    // out of the key set.
    return Preconditions.checkNotNullFromProvides(ListProductsOrderedViewModelHiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first referenced, not when the outer class is loaded.
     */
    public static final ListProductsOrderedKeySetFactory INSTANCE = new ListProductsOrderedKeySetFactory();

    public static ListProductsOrderedKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
