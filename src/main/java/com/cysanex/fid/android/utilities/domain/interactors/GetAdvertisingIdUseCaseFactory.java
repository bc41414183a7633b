/*
 * Builds UtilitiesGetAdvertisingIdUseCase instances for dependency injection from a Context
 * provider. get resolves the context and hands it to newInstance, which constructs a new use case
 * on each call.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetAdvertisingIdUseCaseFactory implements Factory<UtilitiesGetAdvertisingIdUseCase> {
  public final Provider<Context> contextProvider;

  public GetAdvertisingIdUseCaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UtilitiesGetAdvertisingIdUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetAdvertisingIdUseCaseFactory create(Provider<Context> contextProvider) {
    return new GetAdvertisingIdUseCaseFactory(contextProvider);
  }

  public static UtilitiesGetAdvertisingIdUseCase newInstance(Context context) {
    return new UtilitiesGetAdvertisingIdUseCase(context);
  }
}
