/*
 * Fills the one injected member of JoSportClubBottomSheetFragment, its analytics view model.
 * create or the constructor stores a Provider. injectMembers calls get on that provider and passes
 * the result to the static helper, which writes it straight into the fragment's field.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet;

import com.cysanex.fid.android.presentation.viewmodels.loyalty.bottomsheet.JoSportClubBottomSheetAnalyticsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class JoSportClubBottomSheetFragment_MembersInjector implements MembersInjector<JoSportClubBottomSheetFragment> {
  /**
   * The view model is fetched from here at each injectMembers call, not when the injector is
   * built.
   */
  private final Provider<JoSportClubBottomSheetAnalyticsViewModel> joSportClubBottomSheetAnalyticsViewModelProvider;

  public JoSportClubBottomSheetFragment_MembersInjector(
      Provider<JoSportClubBottomSheetAnalyticsViewModel> joSportClubBottomSheetAnalyticsViewModelProvider) {
    this.joSportClubBottomSheetAnalyticsViewModelProvider = joSportClubBottomSheetAnalyticsViewModelProvider;
  }

  public static MembersInjector<JoSportClubBottomSheetFragment> create(
      Provider<JoSportClubBottomSheetAnalyticsViewModel> joSportClubBottomSheetAnalyticsViewModelProvider) {
    return new JoSportClubBottomSheetFragment_MembersInjector(joSportClubBottomSheetAnalyticsViewModelProvider);
  }

  @Override
  public void injectMembers(JoSportClubBottomSheetFragment instance) {
    // Whether get returns a new view model or a shared one depends on how the provider is bound,
    // not on this class.
    injectJoSportClubBottomSheetAnalyticsViewModel(instance, joSportClubBottomSheetAnalyticsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet.JoSportClubBottomSheetFragment.joSportClubBottomSheetAnalyticsViewModel")
  public static void injectJoSportClubBottomSheetAnalyticsViewModel(
      JoSportClubBottomSheetFragment instance,
      JoSportClubBottomSheetAnalyticsViewModel joSportClubBottomSheetAnalyticsViewModel) {
    // Because this assigns the field directly from another class in the same package, the field in
    // JoSportClubBottomSheetFragment must not be private.
    instance.joSportClubBottomSheetAnalyticsViewModel = joSportClubBottomSheetAnalyticsViewModel;
  }
}
