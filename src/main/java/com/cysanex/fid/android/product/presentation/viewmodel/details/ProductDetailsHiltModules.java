/*
 * Hooks ProductDetailsViewModel into Hilt's ViewModel machinery with two nested modules.
 * KeyModule, in the activity-retained component, contributes the fully qualified class name to the
 * key set. BindsModule, in the ViewModel component, maps the injected ViewModel under that same
 * string. If either literal changes without the other, the key set and the map no longer agree.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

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
    topLevelClass = ProductDetailsViewModel.class
)
public final class ProductDetailsHiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductDetailsViewModel vm);
  }
}
