package com.cysanex.fid.android.shared.core.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is declared, so each call to get builds a new ListPerformance rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListPerformance_Factory implements Factory<ListPerformance> {
    private final Provider<gu.e_2> performanceProvider;

    public ListPerformance_Factory(Provider<gu.e_2> performance) {
        this.performanceProvider = performance;
    }

    @Override
    public ListPerformance get() {
        // The performance dependency is fetched from its provider on every get, not once when the
        // factory is built.
        return newInstance(this.performanceProvider.get());
    }

    public static ListPerformance_Factory create(Provider<gu.e_2> performance) {
        return new ListPerformance_Factory(performance);
    }

    public static ListPerformance newInstance(gu.e_2 performance) {
        return new ListPerformance(performance);
    }
}
