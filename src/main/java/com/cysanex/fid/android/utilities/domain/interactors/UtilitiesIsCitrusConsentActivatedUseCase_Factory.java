/*
 * Supplies UtilitiesIsCitrusConsentActivatedUseCase to Dagger from three providers: the
 * remote-config check, the concrete citrus privacy use case and an application Context.
 * Construction only stores the providers. get() resolves all three and builds a new instance
 * through newInstance on every call.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata ties the Context dependency to Hilt's ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilitiesIsCitrusConsentActivatedUseCase_Factory implements Factory<UtilitiesIsCitrusConsentActivatedUseCase> {
  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  /**
   * Typed by the concrete UtilitiesIsCitrusPrivacyAcceptedUseCase, a class with no fields, so a
   * separate instance held here shares no state with any other.
   */
  private final Provider<UtilitiesIsCitrusPrivacyAcceptedUseCase> isCitrusPrivacyAcceptedUseCaseProvider;

  private final Provider<Context> contextProvider;

  public UtilitiesIsCitrusConsentActivatedUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<UtilitiesIsCitrusPrivacyAcceptedUseCase> isCitrusPrivacyAcceptedUseCaseProvider,
      Provider<Context> contextProvider) {
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.isCitrusPrivacyAcceptedUseCaseProvider = isCitrusPrivacyAcceptedUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UtilitiesIsCitrusConsentActivatedUseCase get() {
    // Context is resolved last here, whereas the first factory in this package takes it first.
    // Each factory's order follows its own use case's constructor.
    return newInstance(checkRemoteConfigUseCaseProvider.get(), isCitrusPrivacyAcceptedUseCaseProvider.get(), contextProvider.get());
  }

  public static UtilitiesIsCitrusConsentActivatedUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<UtilitiesIsCitrusPrivacyAcceptedUseCase> isCitrusPrivacyAcceptedUseCaseProvider,
      Provider<Context> contextProvider) {
    return new UtilitiesIsCitrusConsentActivatedUseCase_Factory(checkRemoteConfigUseCaseProvider, isCitrusPrivacyAcceptedUseCaseProvider, contextProvider);
  }

  public static UtilitiesIsCitrusConsentActivatedUseCase newInstance(
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      UtilitiesIsCitrusPrivacyAcceptedUseCase isCitrusPrivacyAcceptedUseCase, Context context) {
    return new UtilitiesIsCitrusConsentActivatedUseCase(checkRemoteConfigUseCase, isCitrusPrivacyAcceptedUseCase, context);
  }
}
