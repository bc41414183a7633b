/*
 * Dagger factory for the ListPerformance binding declared in PerformanceModule.Companion, unlike
 * ListPerformance_Factory, which calls the constructor directly. Each get pulls a
 * FirebasePerformance from the provider and passes it to the module method, whose result is
 * null-checked.
 */
package com.cysanex.fid.android.shared.core.performance.di;

import com.cysanex.fid.android.shared.core.performance.ListPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PerformanceModule_Companion_ProvideListPerformanceFactory implements Factory<ListPerformance> {
    /**
     * Supplies the FirebasePerformance argument; it is read once per get call.
     */
    private final Provider<com.google.firebase.perf.FirebasePerformance> performanceProvider;

    public PerformanceModule_Companion_ProvideListPerformanceFactory(Provider<com.google.firebase.perf.FirebasePerformance> performance) {
        this.performanceProvider = performance;
    }

    @Override
    public ListPerformance get() {
        return provideListPerformance(this.performanceProvider.get());
    }

    /**
     * Returns a new factory around the given provider on every call.
     */
    public static PerformanceModule_Companion_ProvideListPerformanceFactory create(Provider<com.google.firebase.perf.FirebasePerformance> performance) {
        return new PerformanceModule_Companion_ProvideListPerformanceFactory(performance);
    }

    /**
     * Throws if the module method yields null instead of returning it.
     */
    public static ListPerformance provideListPerformance(com.google.firebase.perf.FirebasePerformance performance) {
        return Preconditions.checkNotNullFromProvides(PerformanceModule.Companion.provideListPerformance(performance));
    }
}
