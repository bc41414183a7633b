/*
 * Registers CheckoutRecommendedProductsViewModel with Hilt's view model lookup through two Dagger
 * modules that share one lazy class key. BindsModule, installed in ViewModelComponent, maps that
 * key to the view model itself. KeyModule, installed in ActivityRetainedComponent, maps the same
 * key to a flag in a key set, so the available view models can be listed without building any.
 * Both entries must use the same class.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts;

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
    topLevelClass = CheckoutRecommendedProductsViewModel.class
)
public final class CheckoutRecommendedProductsViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private CheckoutRecommendedProductsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger satisfies it with the view model's own injectable binding and stores the
     * result as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CheckoutRecommendedProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutRecommendedProductsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutRecommendedProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true, so only the key's presence in the set carries meaning.
      return true;
    }
  }
}
