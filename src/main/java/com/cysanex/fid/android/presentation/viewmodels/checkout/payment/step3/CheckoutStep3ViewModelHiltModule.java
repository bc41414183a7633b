/*
 * Registers CheckoutStep3ViewModel with Hilt through two nested modules tied together by the fully
 * qualified class name. One binds the ViewModel into a string-keyed ViewModel map inside
 * ViewModelComponent. The other adds the same name to a key set in ActivityRetainedComponent.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import injection.Binds;
import injection.Module;
import injection.Provides;

import modules.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = CheckoutStep3ViewModel.class
)
public final class CheckoutStep3ViewModelHiltModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class CheckoutStep3ViewModelBindingModule {
        /**
         * This map key string must match the string returned by provideViewModelKey below
         * character for character. Otherwise the key set would name an entry that this map does
         * not contain.
         */
        @IntoMap
        @StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CheckoutStep3ViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class CheckoutStep3ViewModelKeyModule {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel";
        }
    }
}
