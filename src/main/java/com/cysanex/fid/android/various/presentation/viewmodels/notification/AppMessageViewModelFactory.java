/*
 * A Dagger factory that builds AppMessageViewModel from three providers: consent analytics, the
 * get-message use case and the mark-as-read use case. get pulls a value from each provider in that
 * order and hands them to newInstance, which calls the constructor directly. create is a static
 * shortcut for the constructor.
 */
package com.cysanex.fid.android.various.presentation.viewmodels.notification;

import analytics.ConsentAnalytics;

import com.cysanex.fid.android.various.domain.interactor.GetAppMessageUseCase;
import com.cysanex.fid.android.various.domain.interactor.MarkAppMessageAsReadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AppMessageViewModelFactory implements Factory<AppMessageViewModel> {
  /**
   * Typed as ConsentAnalytics despite its name; it supplies the constructor's first argument.
   */
  public final Provider<ConsentAnalytics> repositoryProvider;

  public final Provider<GetAppMessageUseCase> getAppMessageUseCaseProvider;

  public final Provider<MarkAppMessageAsReadUseCase> markAppMessageAsReadUseCaseProvider;

  public AppMessageViewModelFactory(Provider<ConsentAnalytics> repositoryProvider,
      Provider<GetAppMessageUseCase> getAppMessageUseCaseProvider,
      Provider<MarkAppMessageAsReadUseCase> markAppMessageAsReadUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getAppMessageUseCaseProvider = getAppMessageUseCaseProvider;
    this.markAppMessageAsReadUseCaseProvider = markAppMessageAsReadUseCaseProvider;
  }

  @Override
  public AppMessageViewModel get() {
    // Each call asks every provider again and constructs a new ViewModel; the factory caches
    // nothing.
    return newInstance(repositoryProvider.get(), getAppMessageUseCaseProvider.get(), markAppMessageAsReadUseCaseProvider.get());
  }

  public static AppMessageViewModelFactory create(
      Provider<ConsentAnalytics> repositoryProvider,
      Provider<GetAppMessageUseCase> getAppMessageUseCaseProvider,
      Provider<MarkAppMessageAsReadUseCase> markAppMessageAsReadUseCaseProvider) {
    return new AppMessageViewModelFactory(repositoryProvider, getAppMessageUseCaseProvider, markAppMessageAsReadUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the ViewModel without providers;
   * the argument order follows the constructor.
   */
  public static AppMessageViewModel newInstance(ConsentAnalytics repository,
      GetAppMessageUseCase getAppMessageUseCase,
      MarkAppMessageAsReadUseCase markAppMessageAsReadUseCase) {
    return new AppMessageViewModel(repository, getAppMessageUseCase, markAppMessageAsReadUseCase);
  }
}
