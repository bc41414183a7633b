/*
 * Registers the recipe details view model with Hilt in two parts that must use the same class key.
 * BindsModule, installed in the view model component, maps that key to the view model instance.
 * KeyModule, installed in the activity-retained component, marks the same key as present in Hilt's
 * view model key set.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe;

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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ShopperAgentRecipeDetailsViewModel.class
)
public final class ShopperAgentRecipeDetailsViewModel_HiltModules {
  private ShopperAgentRecipeDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding to ViewModel lets the map hold this entry under the common base type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShopperAgentRecipeDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopperAgentRecipeDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopperAgentRecipeDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; only the presence of the key in the key set matters.
      return true;
    }
  }
}
