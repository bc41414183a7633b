/*
 * Makes ProductSearchWithListRecommendationResultsViewModel available through Hilt. One module
 * binds it into the ViewModelComponent's ViewModel map under its fully qualified name. The other
 * contributes that name to the key set in ActivityRetainedComponent. That component is
 * longer-lived, so the set can be read before a ViewModelComponent exists.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ProductSearchWithListRecommendationResultsViewModel.class
)
public final class ProductSearchWithListRecommendationResultsViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ProductSearchWithListRecommendationResultsViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListRecommendationResultsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        ProductSearchWithListRecommendationResultsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProductSearchWithListRecommendationResultsViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Has to match the StringKey on bindViewModel exactly; if the two drift apart, the name in
      // the set has no entry in the map.
      return "com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListRecommendationResultsViewModel";
    }
  }
}
