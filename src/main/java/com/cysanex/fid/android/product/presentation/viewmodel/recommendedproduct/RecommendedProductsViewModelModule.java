/*
 * Registers RecommendedProductsViewModel with Hilt's view model lookup through two nested modules.
 * ViewModelKeyModule adds the class name string to a key set in the activity-retained component.
 * ViewModelBindModule binds the view model into a map under that same string in the view model
 * component. The two strings must stay identical, otherwise the key set and the map no longer
 * refer to the same entry.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = RecommendedProductsViewModel.class
)
public final class RecommendedProductsViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String bindViewModelKey() {
      return "com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RecommendedProductsViewModel viewModel);
  }
}
