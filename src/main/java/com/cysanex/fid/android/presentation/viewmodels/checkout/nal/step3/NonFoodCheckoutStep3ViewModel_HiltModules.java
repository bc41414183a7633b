/*
 * Registers NonFoodCheckoutStep3ViewModel with Hilt's view model lookup under a lazy class key.
 * KeyModule is installed in the activity-retained component and adds this class to the key set
 * with a true marker. BindsModule is installed in the view model component and binds the concrete
 * view model as a ViewModel in the map. Both entries use the same @LazyClassKey, so the key-set
 * entry and the map binding stay matched.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3;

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
        topLevelClass = NonFoodCheckoutStep3ViewModel.class
)
public final class NonFoodCheckoutStep3ViewModel_HiltModules {
    /**
     * Private so the outer class only groups the two modules and is never instantiated.
     */
    private NonFoodCheckoutStep3ViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(NonFoodCheckoutStep3ViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value carries no information; only the presence of the class key in the key set
            // matters.
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(NonFoodCheckoutStep3ViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NonFoodCheckoutStep3ViewModel vm);
    }
}
