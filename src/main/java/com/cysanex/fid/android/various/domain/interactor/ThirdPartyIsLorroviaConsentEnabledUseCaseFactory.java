/*
 * Supplies ThirdPartyIsLorroviaConsentEnabledUseCase to Dagger from three providers: an Android
 * Context, a BaseAppPreferencesStorage and a RemoteConfigEnabledUseCase. get() asks them in that
 * order, which is the constructor's parameter order, and passes the results to newInstance.
 */
package com.cysanex.fid.android.various.domain.interactor;

import android.content.Context;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ThirdPartyIsLorroviaConsentEnabledUseCaseFactory implements Factory<ThirdPartyIsLorroviaConsentEnabledUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseAppPreferencesStorage> storageProvider;

  /**
   * Although named for consent, this provider supplies a RemoteConfigEnabledUseCase, which is
   * passed as the third constructor argument.
   */
  public final Provider<RemoteConfigEnabledUseCase> consentProvider;

  public ThirdPartyIsLorroviaConsentEnabledUseCaseFactory(Provider<Context> contextProvider,
      Provider<BaseAppPreferencesStorage> storageProvider,
      Provider<RemoteConfigEnabledUseCase> consentProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.consentProvider = consentProvider;
  }

  @Override
  public ThirdPartyIsLorroviaConsentEnabledUseCase get() {
    return newInstance(contextProvider.get(), storageProvider.get(), consentProvider.get());
  }

  public static ThirdPartyIsLorroviaConsentEnabledUseCaseFactory create(
      Provider<Context> contextProvider, Provider<BaseAppPreferencesStorage> storageProvider,
      Provider<RemoteConfigEnabledUseCase> consentProvider) {
    return new ThirdPartyIsLorroviaConsentEnabledUseCaseFactory(contextProvider, storageProvider, consentProvider);
  }

  public static ThirdPartyIsLorroviaConsentEnabledUseCase newInstance(Context context,
      BaseAppPreferencesStorage storage, RemoteConfigEnabledUseCase consent) {
    return new ThirdPartyIsLorroviaConsentEnabledUseCase(context, storage, consent);
  }
}
