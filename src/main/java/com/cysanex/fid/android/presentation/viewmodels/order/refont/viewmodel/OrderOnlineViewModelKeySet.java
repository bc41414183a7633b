/*
 * Supplies the string that names OrderOnlineViewModel in Hilt's view model key set, as a Dagger
 * String factory. It is the same text as the map key in OrderOnlineViewModelHiltModule. create()
 * returns one shared instance held in InstanceHolder, and get() ends in the module's provideKey().
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OrderOnlineViewModelKeySet implements Factory<String> {

    public static final class InstanceHolder {
        public static final OrderOnlineViewModelKeySet INSTANCE = new OrderOnlineViewModelKeySet();

        public static OrderOnlineViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }

    public static OrderOnlineViewModelKeySet create() {
        return InstanceHolder.getInstance();
    }

    public static String provideViewModelKeys() {
        // checkNotNullFromProvides throws NullPointerException if provideKey() returns null;
        // provideKey() returns a constant, so the check passes it through unchanged.
        return Preconditions.checkNotNullFromProvides(OrderOnlineViewModelHiltModule.ViewModelKeyModule.provideKey());
    }

    @Override
    public String get() {
        return provideViewModelKeys();
    }
}
