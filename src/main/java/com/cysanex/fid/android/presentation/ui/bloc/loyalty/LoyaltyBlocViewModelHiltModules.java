/*
 * Registers LoyaltyBlocViewModel with Hilt's view model lookup. One module binds the view model
 * into a map keyed by its fully qualified class name. The other adds that same name to a key set.
 * The two strings must stay identical, or the binding and the key will not match.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty;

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
        topLevelClass = LoyaltyBlocViewModel.class
)
public final class LoyaltyBlocViewModelHiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        /**
         * Puts the instance into the Hilt view model map in ViewModelComponent under its
         * class-name key.
         */
        @IntoMap
        @StringKey("com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(LoyaltyBlocViewModel vm);
    }

    /**
     * Installed in ActivityRetainedComponent, a different component from the binding module, and
     * contributes only the key string.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the StringKey value on bindViewModel exactly, character for character.
            return "com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocViewModel";
        }
    }
}
