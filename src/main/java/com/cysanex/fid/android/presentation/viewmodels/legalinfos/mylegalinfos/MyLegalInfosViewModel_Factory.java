/*
 * A Dagger Factory that builds MyLegalInfosViewModel and supplies it the MyLegalInfosAnalytics
 * binding. create wraps a Provider; get resolves that provider and passes the result to
 * newInstance, which calls the view model's constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLegalInfosViewModel_Factory implements Factory<MyLegalInfosViewModel> {
    private final Provider<MyLegalInfosAnalytics> analyticsProvider;

    public MyLegalInfosViewModel_Factory(Provider<MyLegalInfosAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MyLegalInfosViewModel get() {
        return newInstance(analyticsProvider.get());
    }

    public static MyLegalInfosViewModel_Factory create(
            Provider<MyLegalInfosAnalytics> analyticsProvider) {
        return new MyLegalInfosViewModel_Factory(analyticsProvider);
    }

    /**
     * Static entry that skips providers, for callers that already hold the analytics instance.
     */
    public static MyLegalInfosViewModel newInstance(MyLegalInfosAnalytics analytics) {
        return new MyLegalInfosViewModel(analytics);
    }
}
