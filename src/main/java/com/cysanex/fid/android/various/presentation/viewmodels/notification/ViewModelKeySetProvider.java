/*
 * A Dagger factory for the qualified key-set string. get and provideKeySet both return the key
 * from AppMessageViewModelModule.ViewModelKeyModule, passed through Preconditions.f. create hands
 * out one shared instance that holds no state.
 */
package com.cysanex.fid.android.various.presentation.viewmodels.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
        "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<String> {
    public static ViewModelKeySetProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        return Preconditions.f(AppMessageViewModelModule.ViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * The nested holder class defers building the single instance until create first touches it.
     */
    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider instance = new ViewModelKeySetProvider();

        public static ViewModelKeySetProvider getInstance() {
            return instance;
        }
    }
}
