/*
 * Provides the class-name string from ProductDetailsHiltModules.KeyModule as a Dagger
 * Factory<String>. create returns the single stateless instance kept in InstanceHolder, and get
 * delegates to the static keySet.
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
public final class ProductDetailsKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static ProductDetailsKeySetFactory create() {
    return ProductDetailsKeySetFactory.InstanceHolder.getInstance();
  }

  public static String keySet() {
    // Dagger's not-null check throws a NullPointerException if provide ever returns null; here
    // provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(ProductDetailsHiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ProductDetailsKeySetFactory INSTANCE = new ProductDetailsKeySetFactory();

    public static ProductDetailsKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
