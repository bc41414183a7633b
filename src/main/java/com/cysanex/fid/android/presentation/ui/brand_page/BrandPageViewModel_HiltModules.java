/*
 * Registers BrandPageViewModel for Hilt's view model lookup through two nested modules. KeyModule
 * adds the class key to a key set in the activity-retained component. BindsModule maps the same
 * key to the view model in the view model component.
 */
package com.cysanex.fid.android.presentation.ui.brand_page;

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
    topLevelClass = BrandPageViewModel.class
)
public final class BrandPageViewModel_HiltModules
{
    /**
     * Private so the outer holder cannot be instantiated from outside; only the nested modules
     * take part.
     */
    private BrandPageViewModel_HiltModules() {
    }
    
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule
    {
        private KeyModule() {
        }
        
        @Provides
        @IntoMap
        @LazyClassKey(BrandPageViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The map entry's key is what marks the class; the value is always the constant true.
            return true;
        }
    }
    
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule
    {
        private BindsModule() {
        }
        
        @Binds
        @IntoMap
        @LazyClassKey(BrandPageViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(final BrandPageViewModel viewModel);
    }
}
