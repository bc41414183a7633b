/*
 * Dagger factory that assembles a FirebaseAnalyticsSender from seven dependencies, among them the
 * FirebaseAnalytics instance, a consent manager, the custom dimension delegate and a Context bound
 * under the ApplicationContext qualifier. Each dependency sits behind its own Provider, and get()
 * resolves them in field order before newInstance() passes them to the constructor unchanged. The
 * Singleton scope is recorded only as metadata, so get() itself builds a new sender on every call
 * and any sharing depends on the component that wraps this factory.
 */
package com.cysanex.fid.android.analytics.data.analytics;

import account.CheckFlagInteractor;
import consent.AnalyticsConsentManager;
import com.cysanex.fid.android.domain.interactors.user.UserTokenInteractor;
import domain.usecases.GetServiceSelectionUseCase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FirebaseAnalyticsSenderFactory implements Factory<FirebaseAnalyticsSender> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public final Provider<AnalyticsConsentManager> consentProvider;

  public final Provider<CheckFlagInteractor> configProvider;

  /**
   * Supplies a GetServiceSelectionUseCase, which newInstance() receives as its logger parameter.
   */
  public final Provider<GetServiceSelectionUseCase> loggerProvider;

  /**
   * Supplies the UserTokenInteractor that is passed to the sender as userIdentity.
   */
  public final Provider<UserTokenInteractor> userIdentityProvider;

  /**
   * Same delegate type that AnalyticsCustomDimDelegateFactory builds; the sender gets whatever
   * instance the component binds for that type.
   */
  public final Provider<AnalyticsCustomDimDelegate> customDimDelegateProvider;

  public final Provider<Context> contextProvider;

  public FirebaseAnalyticsSenderFactory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsConsentManager> consentProvider,
      Provider<CheckFlagInteractor> configProvider, Provider<GetServiceSelectionUseCase> loggerProvider,
      Provider<UserTokenInteractor> userIdentityProvider,
      Provider<AnalyticsCustomDimDelegate> customDimDelegateProvider,
      Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.consentProvider = consentProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.userIdentityProvider = userIdentityProvider;
    this.customDimDelegateProvider = customDimDelegateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsSender get() {
    // Arguments are evaluated left to right, so the providers are queried in the order the fields
    // are declared. A failure in one leaves the later providers untouched, and no sender is built.
    return newInstance(analyticsProvider.get(), consentProvider.get(), configProvider.get(), loggerProvider.get(), userIdentityProvider.get(), customDimDelegateProvider.get(), contextProvider.get());
  }

  public static FirebaseAnalyticsSenderFactory create(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsConsentManager> consentProvider,
      Provider<CheckFlagInteractor> configProvider, Provider<GetServiceSelectionUseCase> loggerProvider,
      Provider<UserTokenInteractor> userIdentityProvider,
      Provider<AnalyticsCustomDimDelegate> customDimDelegateProvider,
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsSenderFactory(analyticsProvider, consentProvider, configProvider, loggerProvider, userIdentityProvider, customDimDelegateProvider, contextProvider);
  }

  /**
   * Parameter order must match the sender's constructor; this method adds no checks of its own, so
   * every value goes straight to the constructor.
   */
  public static FirebaseAnalyticsSender newInstance(FirebaseAnalytics analytics,
      AnalyticsConsentManager consent, CheckFlagInteractor config, GetServiceSelectionUseCase logger,
      UserTokenInteractor userIdentity, AnalyticsCustomDimDelegate delegate, Context context) {
    return new FirebaseAnalyticsSender(analytics, consent, config, logger, userIdentity, delegate, context);
  }
}
