/*
 * Dagger factory that builds LogicPerformance objects from a FirebasePerformance taken from a
 * provider.
 */
package com.cysanex.fid.android.shared.core.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogicPerformance_Factory implements Factory<LogicPerformance> {
    /**
     * Read on each get call, not stored as a resolved value.
     */
    private final Provider<com.google.firebase.perf.FirebasePerformance> performanceProvider;

    public LogicPerformance_Factory(Provider<com.google.firebase.perf.FirebasePerformance> performance) {
        this.performanceProvider = performance;
    }

    /**
     * Each call constructs a fresh LogicPerformance, because no instance is kept here.
     */
    @Override
    public LogicPerformance get() {
        return newInstance(this.performanceProvider.get());
    }

    public static LogicPerformance_Factory create(Provider<com.google.firebase.perf.FirebasePerformance> performance) {
        return new LogicPerformance_Factory(performance);
    }

    /**
     * Direct constructor call shared by get and by callers that already hold a
     * FirebasePerformance.
     */
    public static LogicPerformance newInstance(com.google.firebase.perf.FirebasePerformance performance) {
        return new LogicPerformance(performance);
    }
}
