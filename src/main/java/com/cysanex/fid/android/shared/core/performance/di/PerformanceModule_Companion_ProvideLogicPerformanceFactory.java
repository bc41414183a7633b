/*
 * Dagger factory for the LogicPerformance binding from PerformanceModule.Companion, in contrast to
 * LogicPerformance_Factory, which uses the constructor. Each get fetches a FirebasePerformance
 * from the provider, hands it to the module method and null-checks the result.
 */
package com.cysanex.fid.android.shared.core.performance.di;

import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PerformanceModule_Companion_ProvideLogicPerformanceFactory implements Factory<LogicPerformance> {
    /**
     * Source of the FirebasePerformance argument, consulted once per get call.
     */
    private final Provider<com.google.firebase.perf.FirebasePerformance> performanceProvider;

    public PerformanceModule_Companion_ProvideLogicPerformanceFactory(Provider<com.google.firebase.perf.FirebasePerformance> performance) {
        this.performanceProvider = performance;
    }

    @Override
    public LogicPerformance get() {
        return provideLogicPerformance(this.performanceProvider.get());
    }

    /**
     * Creates a separate factory each time it is called.
     */
    public static PerformanceModule_Companion_ProvideLogicPerformanceFactory create(Provider<com.google.firebase.perf.FirebasePerformance> performance) {
        return new PerformanceModule_Companion_ProvideLogicPerformanceFactory(performance);
    }

    /**
     * A null from the module method causes a throw here rather than being passed on.
     */
    public static LogicPerformance provideLogicPerformance(com.google.firebase.perf.FirebasePerformance performance) {
        return Preconditions.checkNotNullFromProvides(PerformanceModule.Companion.provideLogicPerformance(performance));
    }
}
