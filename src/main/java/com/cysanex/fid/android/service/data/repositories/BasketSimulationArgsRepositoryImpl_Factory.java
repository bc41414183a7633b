/*
 * Supplies BasketSimulationArgsRepositoryImpl instances to Dagger. The repository's constructor
 * takes no arguments, so one shared factory object, held in a nested holder class, serves every
 * request. Each get() call still builds a fresh repository through newInstance.
 */
package com.cysanex.fid.android.service.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketSimulationArgsRepositoryImpl_Factory implements Factory<BasketSimulationArgsRepositoryImpl>
{

    public BasketSimulationArgsRepositoryImpl_Factory() {
    }

    @Override
    public BasketSimulationArgsRepositoryImpl get() {
        return newInstance();

    }

    public static BasketSimulationArgsRepositoryImpl_Factory create() {
        // Returns the same factory on every call. The holder's static field is set only once, when
        // InstanceHolder is first used.
        return InstanceHolder.instance();
    }

    public static BasketSimulationArgsRepositoryImpl newInstance() {
        return new BasketSimulationArgsRepositoryImpl();
    }

    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, not when the outer factory class loads.
         */
        private static final BasketSimulationArgsRepositoryImpl_Factory INSTANCE = new BasketSimulationArgsRepositoryImpl_Factory();

        private InstanceHolder() {
        }

        public static BasketSimulationArgsRepositoryImpl_Factory instance() {
            return INSTANCE;
        }
    }
}
