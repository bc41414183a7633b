/*
 * Builds FeedbackViewModel for Dagger from a CheckFeedbackConsentUseCase and a
 * CoroutineDispatcher. The class-level QualifierMetadata records the MainImmediateDispatcher
 * qualifier used by this factory's dependencies. Each get() resolves both providers and passes
 * them to newInstance, which calls the view model constructor. create() only wraps the two
 * providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.feesback;

import com.cysanex.fid.android.domain.interactors.feedback.CheckFeedbackConsentUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@ScopeMetadata
public final class FeedbackViewModelFactory implements Factory<FeedbackViewModel> {
  public final Provider<CheckFeedbackConsentUseCase> checkFeedbackConsentUseCaseProvider;

  /**
   * The dispatcher comes from whatever binding backs this provider and is passed on unchanged.
   * This class does not choose or check which dispatcher it is.
   */
  public final Provider<CoroutineDispatcher> mainImmediateDispatcherProvider;

  public FeedbackViewModelFactory(
      Provider<CheckFeedbackConsentUseCase> checkFeedbackConsentUseCaseProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider) {
    this.checkFeedbackConsentUseCaseProvider = checkFeedbackConsentUseCaseProvider;
    this.mainImmediateDispatcherProvider = mainImmediateDispatcherProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The consent use case is resolved before the dispatcher, and both are fetched anew on each
    // call.
    return newInstance(checkFeedbackConsentUseCaseProvider.get(), mainImmediateDispatcherProvider.get());
  }

  public static FeedbackViewModelFactory create(
      Provider<CheckFeedbackConsentUseCase> checkFeedbackConsentUseCaseProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider) {
    return new FeedbackViewModelFactory(checkFeedbackConsentUseCaseProvider, mainImmediateDispatcherProvider);
  }

  public static FeedbackViewModel newInstance(
      CheckFeedbackConsentUseCase checkFeedbackConsentUseCase,
      CoroutineDispatcher mainImmediateDispatcher) {
    return new FeedbackViewModel(checkFeedbackConsentUseCase, mainImmediateDispatcher);
  }
}
