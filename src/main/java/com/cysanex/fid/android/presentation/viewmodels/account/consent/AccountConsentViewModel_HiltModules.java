/*
 * Registers AccountConsentViewModel with Hilt's view model lookup. BindsModule, installed in the
 * view-model component, maps the class key to the injected instance typed as ViewModel. KeyModule,
 * installed in the activity-retained component, adds the same class key to a key set. Both modules
 * must use that same key for the view model to be found.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent;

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

@OriginatingElement(topLevelClass = AccountConsentViewModel.class)
public final class AccountConsentViewModel_HiltModules {
    private AccountConsentViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(AccountConsentViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AccountConsentViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(AccountConsentViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key is used; the value is a constant marker.
            return true;
        }
    }
}
