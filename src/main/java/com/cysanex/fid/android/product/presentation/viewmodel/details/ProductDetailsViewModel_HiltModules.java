/*
 * Registers ProductDetailsViewModel with Hilt's view model maps through two modules. KeyModule
 * adds the class key to the key set in the activity-retained component. BindsModule maps the same
 * lazy class key to the injected instance in the view model component. Both use the one class key,
 * so the key set and the instance map agree on the entry.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = ProductDetailsViewModel.class)
public final class ProductDetailsViewModel_HiltModules {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // Contributes the ProductDetailsViewModel class key to the HiltViewModelMap key set, with
        // true as its map value.
        @LazyClassKey(ProductDetailsViewModel.class)
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Exposes the injected ProductDetailsViewModel as a ViewModel under the same lazy class
        // key, so a lookup by that class in the view model component yields this instance.
        @dagger.Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(ProductDetailsViewModel.class)
        public abstract ViewModel binds(ProductDetailsViewModel productDetailsViewModel);
    }

    private ProductDetailsViewModel_HiltModules() {
    }
}
