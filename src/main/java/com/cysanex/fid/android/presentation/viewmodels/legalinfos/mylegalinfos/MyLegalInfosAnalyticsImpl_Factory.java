/*
 * A Dagger Factory that builds MyLegalInfosAnalyticsImpl from an AnalyticGlobalDispatcher. The
 * dispatcher arrives as a Provider stored at construction. get pulls it on each call and hands it
 * to newInstance, so every get yields a new object unless a component adds scoping.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLegalInfosAnalyticsImpl_Factory implements Factory<MyLegalInfosAnalyticsImpl> {
    private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

    public MyLegalInfosAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
        this.analyticManagerProvider = analyticManagerProvider;
    }

    @Override
    public MyLegalInfosAnalyticsImpl get() {
        // Provider.get runs here rather than in the constructor, so the dispatcher is resolved
        // only when an instance is actually requested.
        return newInstance(analyticManagerProvider.get());
    }

    public static MyLegalInfosAnalyticsImpl_Factory create(
            Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
        return new MyLegalInfosAnalyticsImpl_Factory(analyticManagerProvider);
    }

    public static MyLegalInfosAnalyticsImpl newInstance(
            AnalyticGlobalDispatcher analyticGlobalDispatcher) {
        return new MyLegalInfosAnalyticsImpl(analyticGlobalDispatcher);
    }
}
