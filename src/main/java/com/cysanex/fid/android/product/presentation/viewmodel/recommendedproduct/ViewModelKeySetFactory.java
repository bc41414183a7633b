/*
 * Provides, through a factory, the string key that ViewModelKeyModule contributes to Hilt's view
 * model key set. The factory holds no state, so create hands back the one shared instance kept in
 * the nested holder. get and provideKeySet both return the key from bindViewModelKey after passing
 * it through Preconditions.f.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ViewModelKeySetFactory create() {
    return ViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(RecommendedProductsViewModelModule.ViewModelKeyModule.bindViewModelKey());
  }

  public static final class ViewModelKeySetHolder {
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();

    public static ViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
