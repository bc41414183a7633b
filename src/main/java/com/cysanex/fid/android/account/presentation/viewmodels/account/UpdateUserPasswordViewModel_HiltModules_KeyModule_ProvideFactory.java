/*
 * Supplies the constant true for the UpdateUserPasswordViewModel key-set entry. get() boxes the
 * result of provide(), which delegates to KeyModule.provide().
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class UpdateUserPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static UpdateUserPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns one shared instance from a nested holder class, so it is built lazily on first
        // use with no locking; the factory holds no state, so sharing it is harmless.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return UpdateUserPasswordViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final UpdateUserPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateUserPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
