/*
 * Supplies a JoSportClubBottomSheetFragment with its ClubJoinAnalytics. The provider given to the
 * constructor or to create is kept, and each injectMembers call fetches a value from it and stores
 * it in the fragment's joSportClubBottomSheetAnalyticsViewModel field through the static setter.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet;

import dagger.MembersInjector;

import analytics.club.ClubJoinAnalytics;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class JoSportClubBottomSheetFragmentMembersInjector implements MembersInjector<JoSportClubBottomSheetFragment> {
    public final Provider<ClubJoinAnalytics> joSportClubBottomSheetAnalyticsViewModelProvider;

    public JoSportClubBottomSheetFragmentMembersInjector(Provider<ClubJoinAnalytics> provider) {
        this.joSportClubBottomSheetAnalyticsViewModelProvider = provider;
    }

    /**
     * Static factory equivalent to the constructor; it returns the injector typed as a
     * MembersInjector.
     */
    public static MembersInjector<JoSportClubBottomSheetFragment> create(Provider<ClubJoinAnalytics> provider) {
        return new JoSportClubBottomSheetFragmentMembersInjector(provider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet.JoSportClubBottomSheetFragment.joSportClubBottomSheetAnalyticsViewModel")
    public static void injectJoSportClubBottomSheetAnalyticsViewModel(JoSportClubBottomSheetFragment joSportClubBottomSheetFragment, ClubJoinAnalytics clubJoinAnalytics) {
        joSportClubBottomSheetFragment.joSportClubBottomSheetAnalyticsViewModel = clubJoinAnalytics;
    }

    @Override
    public void injectMembers(JoSportClubBottomSheetFragment joSportClubBottomSheetFragment) {
        // The provider is queried on every call, so injecting twice writes whatever the second get
        // returns.
        injectJoSportClubBottomSheetAnalyticsViewModel(joSportClubBottomSheetFragment, this.joSportClubBottomSheetAnalyticsViewModelProvider.get());
    }
}
