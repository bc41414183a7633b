/*
 * Builds HomeViewModel objects for Dagger from 19 providers, one per constructor argument. get()
 * resolves each provider once, left to right, and passes the results to newInstance, which calls
 * the HomeViewModel constructor. The last dependency is a CoroutineDispatcher carrying the
 * IoDispatcher qualifier, so it comes from the binding registered under that qualifier, not from
 * an unqualified dispatcher. Eight of its dependency types also appear in
 * HomePageViewModelFactory, and whether the two view models share those objects depends on the
 * bindings' scopes.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import airship.AirshipRepository;
import airship.InAppAutomationController;
import app.analytics.events.EventTracker;
import app.basket2.ProductChannelTypesFlow;
import app.callback.ActionCallback;
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.domain.interactors.basket.BasketInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BasketStateInteractor;
import com.cysanex.fid.android.domain.interactors.feedback.FeedbackFlagUseCase;
import com.cysanex.fid.android.domain.interactors.user.UpdateUserAudienceTrackingUseCase;
import com.cysanex.fid.android.domain.interactors.user.UserInteractor;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.utils.tagging.inbox.AudienceTrackingSettings;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import departments.DepartmentsRepository;
import favorite.GetFavoritePhysicalStoreUseCase;
import app.remoteconfig.RemoteConfigEnabledUseCase;
import app.remoteconfig.RemoteConfigStringUseCase;
import screenshot.tracking.ScreenshotTracking;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists only IoDispatcher, which matches the single qualified parameter,
 * ioDispatcher. The empty scope metadata fits get() creating a new HomeViewModel on every call.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@dagger.internal.ScopeMetadata
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * This is the first of 19 providers. The fields, constructor parameters and newInstance
   * arguments all share one order, so this value is resolved first.
   */
  public final Provider<FeedbackFlagUseCase> feedbackFlagUseCaseProvider;
  
  /**
   * Second argument, the same UserInteractor type that HomePageViewModel receives as its 39th
   * argument.
   */
  public final Provider<UserInteractor> userInteractorProvider;
  
  /**
   * Third argument, also requested by HomePageViewModelFactory as its 17th.
   */
  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;
  
  /**
   * Fourth argument. EventTracker is also HomePageViewModel's 44th argument.
   */
  public final Provider<EventTracker> eventTrackerProvider;
  
  /**
   * Fifth argument. It is followed by BasketStateInteractor, a basket type that HomePageViewModel
   * does not take.
   */
  public final Provider<BasketInteractor> basketInteractorProvider;
  
  public final Provider<BasketStateInteractor> basketStateInteractorProvider;
  
  /**
   * Seventh argument. DepartmentsRepository is the 29th argument for HomePageViewModel.
   */
  public final Provider<DepartmentsRepository> departmentsRepositoryProvider;
  
  public final Provider<ProductChannelTypesFlow> productChannelTypesFlowProvider;
  
  public final Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider;
  
  /**
   * 10th argument, a separate type from the RemoteConfigStringUseCase resolved right after it.
   */
  public final Provider<RemoteConfigEnabledUseCase> remoteConfigEnabledUseCaseProvider;
  
  public final Provider<RemoteConfigStringUseCase> remoteConfigStringUseCaseProvider;
  
  /**
   * 12th argument, imported from the same airship package as the AirshipRepository supplied 16th.
   */
  public final Provider<InAppAutomationController> inAppAutomationControllerProvider;
  
  /**
   * 13th argument, distinct from the AudienceTrackingSettings supplied 17th.
   */
  public final Provider<UpdateUserAudienceTrackingUseCase> updateUserAudienceTrackingUseCaseProvider;
  
  /**
   * 14th argument. AppPreferencesStorage is also HomePageViewModel's 19th argument.
   */
  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;
  
  public final Provider<ActionCallback> actionCallbackProvider;
  
  /**
   * 16th argument, the same type as HomePageViewModelFactory's 42nd provider.
   */
  public final Provider<AirshipRepository> airshipRepositoryProvider;
  
  /**
   * 17th argument, the same type as HomePageViewModelFactory's eighth provider.
   */
  public final Provider<AudienceTrackingSettings> audienceTrackingSettingsProvider;
  
  public final Provider<ScreenshotTracking> screenshotTrackingProvider;
  
  /**
   * 19th and last argument. The field name omits the qualifier, but the class metadata records
   * IoDispatcher for this dispatcher. Its get() is the final call made in get().
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;
  
  /**
   * Stores the 19 providers without calling any of them, so constructing the factory resolves
   * nothing. A null provider is kept as is and only fails, with a NullPointerException, once get()
   * runs.
   */
  public HomeViewModelFactory(Provider<FeedbackFlagUseCase> feedbackFlagUseCaseProvider, Provider<UserInteractor> userInteractorProvider, Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider, Provider<EventTracker> eventTrackerProvider, Provider<BasketInteractor> basketInteractorProvider, Provider<BasketStateInteractor> basketStateInteractorProvider, Provider<DepartmentsRepository> departmentsRepositoryProvider, Provider<ProductChannelTypesFlow> productChannelTypesFlowProvider, Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider, Provider<RemoteConfigEnabledUseCase> remoteConfigEnabledUseCaseProvider, Provider<RemoteConfigStringUseCase> remoteConfigStringUseCaseProvider, Provider<InAppAutomationController> inAppAutomationControllerProvider, Provider<UpdateUserAudienceTrackingUseCase> updateUserAudienceTrackingUseCaseProvider, Provider<AppPreferencesStorage> appPreferencesStorageProvider, Provider<ActionCallback> actionCallbackProvider, Provider<AirshipRepository> airshipRepositoryProvider, Provider<AudienceTrackingSettings> audienceTrackingSettingsProvider, Provider<ScreenshotTracking> screenshotTrackingProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Every provider's type argument differs, so assigning a parameter to the wrong field would
    // fail to compile.
    this.feedbackFlagUseCaseProvider = feedbackFlagUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.basketInteractorProvider = basketInteractorProvider;
    this.basketStateInteractorProvider = basketStateInteractorProvider;
    this.departmentsRepositoryProvider = departmentsRepositoryProvider;
    this.productChannelTypesFlowProvider = productChannelTypesFlowProvider;
    this.getFavoritePhysicalStoreUseCaseProvider = getFavoritePhysicalStoreUseCaseProvider;
    this.remoteConfigEnabledUseCaseProvider = remoteConfigEnabledUseCaseProvider;
    this.remoteConfigStringUseCaseProvider = remoteConfigStringUseCaseProvider;
    this.inAppAutomationControllerProvider = inAppAutomationControllerProvider;
    this.updateUserAudienceTrackingUseCaseProvider = updateUserAudienceTrackingUseCaseProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.actionCallbackProvider = actionCallbackProvider;
    this.airshipRepositoryProvider = airshipRepositoryProvider;
    this.audienceTrackingSettingsProvider = audienceTrackingSettingsProvider;
    this.screenshotTrackingProvider = screenshotTrackingProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }
  
  /**
   * Forwards the 19 providers unchanged and in order to the constructor. Each call returns a new
   * factory.
   */
  public static HomeViewModelFactory create(Provider<FeedbackFlagUseCase> feedbackFlagUseCaseProvider, Provider<UserInteractor> userInteractorProvider, Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider, Provider<EventTracker> eventTrackerProvider, Provider<BasketInteractor> basketInteractorProvider, Provider<BasketStateInteractor> basketStateInteractorProvider, Provider<DepartmentsRepository> departmentsRepositoryProvider, Provider<ProductChannelTypesFlow> productChannelTypesFlowProvider, Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider, Provider<RemoteConfigEnabledUseCase> remoteConfigEnabledUseCaseProvider, Provider<RemoteConfigStringUseCase> remoteConfigStringUseCaseProvider, Provider<InAppAutomationController> inAppAutomationControllerProvider, Provider<UpdateUserAudienceTrackingUseCase> updateUserAudienceTrackingUseCaseProvider, Provider<AppPreferencesStorage> appPreferencesStorageProvider, Provider<ActionCallback> actionCallbackProvider, Provider<AirshipRepository> airshipRepositoryProvider, Provider<AudienceTrackingSettings> audienceTrackingSettingsProvider, Provider<ScreenshotTracking> screenshotTrackingProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomeViewModelFactory(feedbackFlagUseCaseProvider, userInteractorProvider, loyaltyPreferencesStorageProvider, eventTrackerProvider, basketInteractorProvider, basketStateInteractorProvider, departmentsRepositoryProvider, productChannelTypesFlowProvider, getFavoritePhysicalStoreUseCaseProvider, remoteConfigEnabledUseCaseProvider, remoteConfigStringUseCaseProvider, inAppAutomationControllerProvider, updateUserAudienceTrackingUseCaseProvider, appPreferencesStorageProvider, actionCallbackProvider, airshipRepositoryProvider, audienceTrackingSettingsProvider, screenshotTrackingProvider, ioDispatcherProvider);
  }
  
  /**
   * Calls the HomeViewModel constructor directly with resolved objects. The dispatcher is the 19th
   * and last argument, after ScreenshotTracking.
   */
  public static HomeViewModel newInstance(FeedbackFlagUseCase feedbackFlagUseCase, UserInteractor userInteractor, LoyaltyPreferencesStorage loyaltyPreferencesStorage, EventTracker eventTracker, BasketInteractor basketInteractor, BasketStateInteractor basketStateInteractor, DepartmentsRepository departmentsRepository, ProductChannelTypesFlow productChannelTypesFlow, GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase, RemoteConfigEnabledUseCase remoteConfigEnabledUseCase, RemoteConfigStringUseCase remoteConfigStringUseCase, InAppAutomationController inAppAutomationController, UpdateUserAudienceTrackingUseCase updateUserAudienceTrackingUseCase, AppPreferencesStorage appPreferencesStorage, ActionCallback actionCallback, AirshipRepository airshipRepository, AudienceTrackingSettings audienceTrackingSettings, ScreenshotTracking screenshotTracking, CoroutineDispatcher ioDispatcher) {
    return new HomeViewModel(feedbackFlagUseCase, userInteractor, loyaltyPreferencesStorage, eventTracker, basketInteractor, basketStateInteractor, departmentsRepository, productChannelTypesFlow, getFavoritePhysicalStoreUseCase, remoteConfigEnabledUseCase, remoteConfigStringUseCase, inAppAutomationController, updateUserAudienceTrackingUseCase, appPreferencesStorage, actionCallback, airshipRepository, audienceTrackingSettings, screenshotTracking, ioDispatcher);
  }
  
  /**
   * Calls each provider's get() once, in field order from the feedback flag use case to the IO
   * dispatcher, and hands the 19 results to newInstance. If the 10th provider throws, the first
   * nine have already run, the last nine are skipped and no HomeViewModel is created. Every
   * successful call returns a new HomeViewModel.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(this.feedbackFlagUseCaseProvider.get(), this.userInteractorProvider.get(), this.loyaltyPreferencesStorageProvider.get(), this.eventTrackerProvider.get(), this.basketInteractorProvider.get(), this.basketStateInteractorProvider.get(), this.departmentsRepositoryProvider.get(), this.productChannelTypesFlowProvider.get(), this.getFavoritePhysicalStoreUseCaseProvider.get(), this.remoteConfigEnabledUseCaseProvider.get(), this.remoteConfigStringUseCaseProvider.get(), this.inAppAutomationControllerProvider.get(), this.updateUserAudienceTrackingUseCaseProvider.get(), this.appPreferencesStorageProvider.get(), this.actionCallbackProvider.get(), this.airshipRepositoryProvider.get(), this.audienceTrackingSettingsProvider.get(), this.screenshotTrackingProvider.get(), this.ioDispatcherProvider.get());
  }
}
