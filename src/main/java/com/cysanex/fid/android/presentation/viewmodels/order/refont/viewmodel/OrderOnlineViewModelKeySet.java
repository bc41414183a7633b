package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@dagger.internal.e_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class OrderOnlineViewModelKeySet implements h_2<String> {

    /**
     * Holds the one shared instance, created when InstanceHolder is first loaded.
     */
    public static final class InstanceHolder {
        public static final OrderOnlineViewModelKeySet INSTANCE = new OrderOnlineViewModelKeySet();

        public static OrderOnlineViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }

    public static OrderOnlineViewModelKeySet create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Takes the key from provideKey, so the key set always uses the same string as the module.
     */
    public static String provideViewModelKeys() {
        return o_2.f(OrderOnlineViewModelHiltModule.ViewModelKeyModule.provideKey());
    }

    @Override
    public String get() {
        return provideViewModelKeys();
    }
}
