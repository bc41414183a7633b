/*
 * Dagger factory for AdditionalOrderRepositoryImpl, which needs no dependencies. create always
 * returns one shared factory, while get builds a new repository on each call.
 */
package com.cysanex.fid.android.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderRepositoryImpl_Factory implements Factory<AdditionalOrderRepositoryImpl> {

    public static final class InstanceHolder {

        /**
         * The JVM initialises this holder class on first access, so the single factory is created
         * lazily and only once, even under concurrent calls.
         */
        static final AdditionalOrderRepositoryImpl_Factory INSTANCE = new AdditionalOrderRepositoryImpl_Factory();

        private InstanceHolder() {}
    }

    public static AdditionalOrderRepositoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AdditionalOrderRepositoryImpl newInstance() {
        return new AdditionalOrderRepositoryImpl();
    }

    @Override
    public AdditionalOrderRepositoryImpl get() {
        // Nothing is cached here, so two get calls give two repositories with separate state
        // flows.
        return newInstance();
    }
}
