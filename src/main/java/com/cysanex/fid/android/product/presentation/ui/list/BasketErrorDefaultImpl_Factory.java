package com.cysanex.fid.android.product.presentation.ui.list;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class BasketErrorDefaultImpl_Factory implements h_2<BasketErrorDefaultImpl> {

    /**
     * Holder idiom: INSTANCE is created on first use of create(), and class loading makes that
     * thread-safe.
     */
    public static final class InstanceHolder {
        static final BasketErrorDefaultImpl_Factory INSTANCE = new BasketErrorDefaultImpl_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public BasketErrorDefaultImpl get() {
        return newInstance();
    }

    public static BasketErrorDefaultImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BasketErrorDefaultImpl newInstance() {
        return new BasketErrorDefaultImpl();
    }
}
