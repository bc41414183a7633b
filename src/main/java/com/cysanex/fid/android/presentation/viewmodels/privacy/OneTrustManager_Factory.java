/*
 * Builds OneTrustManager objects from three providers: an application-qualified Context, an
 * InitPrivacyUseCase and a PrivacySdksBuilder. get() pulls one value from each provider and hands
 * them to newInstance, which calls the constructor directly, while create() only wraps the
 * providers. The scope metadata marks OneTrustManager as singleton-scoped, but the factory keeps
 * no instance. Every get() therefore builds a new object, and single-instance behaviour must come
 * from whatever wraps this factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.privacy;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.privacy.InitPrivacyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class OneTrustManager_Factory implements Factory<OneTrustManager> {
  private final Provider<Context> contextProvider;

  private final Provider<InitPrivacyUseCase> initPrivacyUseCaseProvider;

  private final Provider<PrivacySdksBuilder> privacySdksBuilderProvider;

  public OneTrustManager_Factory(Provider<Context> contextProvider,
      Provider<InitPrivacyUseCase> initPrivacyUseCaseProvider,
      Provider<PrivacySdksBuilder> privacySdksBuilderProvider) {
    this.contextProvider = contextProvider;
    this.initPrivacyUseCaseProvider = initPrivacyUseCaseProvider;
    this.privacySdksBuilderProvider = privacySdksBuilderProvider;
  }

  @Override
  public OneTrustManager get() {
    // Providers are read left to right in constructor order. If one throws, the later ones are
    // never asked and no manager is built.
    return newInstance(contextProvider.get(), initPrivacyUseCaseProvider.get(), privacySdksBuilderProvider.get());
  }

  public static OneTrustManager_Factory create(Provider<Context> contextProvider,
      Provider<InitPrivacyUseCase> initPrivacyUseCaseProvider,
      Provider<PrivacySdksBuilder> privacySdksBuilderProvider) {
    return new OneTrustManager_Factory(contextProvider, initPrivacyUseCaseProvider, privacySdksBuilderProvider);
  }

  public static OneTrustManager newInstance(Context context, InitPrivacyUseCase initPrivacyUseCase,
      PrivacySdksBuilder privacySdksBuilder) {
    return new OneTrustManager(context, initPrivacyUseCase, privacySdksBuilder);
  }
}
