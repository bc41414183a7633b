/*
 * Exposes the class-name string from KeyModule.provide as a Dagger Factory<String>. create hands
 * back the one shared instance from InstanceHolder, which holds no state. Both get and the static
 * keySet pass the string through Preconditions.f before returning it.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NonFoodProductDetailsKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static NonFoodProductDetailsKeySetFactory create() {
    return NonFoodProductDetailsKeySetFactory.InstanceHolder.getInstance();
  }

  public static String keySet() {
    return Preconditions.f(NonFoodProductDetailsHiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded, and reused by every create call.
     */
    public static final NonFoodProductDetailsKeySetFactory INSTANCE = new NonFoodProductDetailsKeySetFactory();

    public static NonFoodProductDetailsKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
