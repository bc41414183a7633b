/*
 * Dagger factory that builds CheckFeedbackConsentUseCase from an Android Context. get() resolves
 * the context provider on each call and constructs a new use case through newInstance.
 */
package com.cysanex.fid.android.domain.interactors.feedback;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This metadata records that the injected Context carries Hilt's ApplicationContext qualifier, so
 * the provider supplies the application-level context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FeedbackCheckUseCaseFactory implements Factory<CheckFeedbackConsentUseCase> {
  public final Provider<Context> contextProvider;

  public FeedbackCheckUseCaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckFeedbackConsentUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static FeedbackCheckUseCaseFactory create(Provider<Context> contextProvider) {
    return new FeedbackCheckUseCaseFactory(contextProvider);
  }

  public static CheckFeedbackConsentUseCase newInstance(Context context) {
    return new CheckFeedbackConsentUseCase(context);
  }
}
