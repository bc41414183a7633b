/*
 * Supplies the constant true for the AccountInfoViewModel key-set entry. get() boxes the result of
 * provide(), which delegates to KeyModule.provide().
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns one shared instance held in a nested holder class, so it is created lazily on
        // first use without locking; the factory has no state that could differ between callers.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AccountInfoViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
