/*
 * Registers NonFoodProductDetailsViewModel with Hilt's ViewModel lookup through two nested modules
 * that share one class-name string. KeyModule, installed in the activity-retained component, adds
 * that string to the key set. BindsModule, installed in the ViewModel component, puts the injected
 * ViewModel into a map under the same string, so the two literals must stay identical character
 * for character.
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
    topLevelClass = NonFoodProductDetailsViewModel.class
)
public final class NonFoodProductDetailsHiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.product.presentation.viewmodel.details.NonFoodProductDetailsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.product.presentation.viewmodel.details.NonFoodProductDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NonFoodProductDetailsViewModel vm);
  }
}
