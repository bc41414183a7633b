/*
 * Dagger factory for the FirebasePerformance binding. It delegates to
 * PerformanceModule.Companion.provideFirebasePerformance and rejects a null result. It has no
 * dependencies, so create hands every caller one shared factory instance.
 */
package com.cysanex.fid.android.shared.core.performance.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PerformanceModule_Companion_ProvideFirebasePerformanceFactory implements Factory<com.google.firebase.perf.FirebasePerformance> {

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialised, which happens
     * on the first create call.
     */
    public static final class InstanceHolder {
        static final PerformanceModule_Companion_ProvideFirebasePerformanceFactory INSTANCE = new PerformanceModule_Companion_ProvideFirebasePerformanceFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public com.google.firebase.perf.FirebasePerformance get() {
        return provideFirebasePerformance();
    }

    public static PerformanceModule_Companion_ProvideFirebasePerformanceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so callers never receive
     * null.
     */
    public static com.google.firebase.perf.FirebasePerformance provideFirebasePerformance() {
        return Preconditions.checkNotNullFromProvides(PerformanceModule.Companion.provideFirebasePerformance());
    }
}
