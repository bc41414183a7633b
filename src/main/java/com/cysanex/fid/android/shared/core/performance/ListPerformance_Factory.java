/*
 * Dagger factory that builds ListPerformance objects from a FirebasePerformance obtained through a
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
public final class ListPerformance_Factory implements Factory<ListPerformance> {
    /**
     * Queried on each get call rather than once at construction.
     */
    private final Provider<com.google.firebase.perf.FirebasePerformance> performanceProvider;

    public ListPerformance_Factory(Provider<com.google.firebase.perf.FirebasePerformance> performance) {
        this.performanceProvider = performance;
    }

    /**
     * Creates a new ListPerformance each time; nothing here caches the result.
     */
    @Override
    public ListPerformance get() {
        return newInstance(this.performanceProvider.get());
    }

    public static ListPerformance_Factory create(Provider<com.google.firebase.perf.FirebasePerformance> performance) {
        return new ListPerformance_Factory(performance);
    }

    /**
     * Static path for building without a factory instance, also used by get.
     */
    public static ListPerformance newInstance(com.google.firebase.perf.FirebasePerformance performance) {
        return new ListPerformance(performance);
    }
}
