/*
 * Dagger factory that builds a new BasketErrorDefaultImpl on every get through its no-argument
 * constructor, while create returns one shared factory.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketErrorDefaultImpl_Factory implements Factory<BasketErrorDefaultImpl> {

    /**
     * The holder idiom builds the shared factory only when create first touches this class.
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
