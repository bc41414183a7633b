/*
 * Dagger factory for KeyModule.provide(). get() always returns true by delegating to the module's
 * static method, and it boxes the result into a Boolean. create() ignores any state and always
 * returns the one instance in InstanceHolder. Java initializes that nested class only when
 * create() first reads it, so the shared factory is built lazily, exactly once, and thread-safely.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NonFoodCheckoutStep3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static NonFoodCheckoutStep3ViewModel_HiltModules_KeyModule_ProvideFactory create(
    ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Delegates instead of returning true itself, so a change to the module method is picked
        // up here.
        return NonFoodCheckoutStep3ViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final NonFoodCheckoutStep3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NonFoodCheckoutStep3ViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
