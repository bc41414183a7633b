/*
 * Dagger factory for AirshipGetGaidUseCase, whose only dependency is a GaidProvider; get() pulls
 * one from the stored Provider and passes it to newInstance(), which calls the constructor, and
 * with empty scope metadata each get() yields a fresh use case.
 */
package com.cysanex.fid.android.airship.domain.interactor;

import gaid.GaidProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirshipGetGaidUseCaseFactory implements Factory<AirshipGetGaidUseCase> {
  public final Provider<GaidProvider> gaidProvider;

  public AirshipGetGaidUseCaseFactory(Provider<GaidProvider> gaidProvider) {
    this.gaidProvider = gaidProvider;
  }

  @Override
  public AirshipGetGaidUseCase get() {
    return newInstance(gaidProvider.get());
  }

  public static AirshipGetGaidUseCaseFactory create(Provider<GaidProvider> gaidProvider) {
    return new AirshipGetGaidUseCaseFactory(gaidProvider);
  }

  /**
   * Lets callers build the use case directly from a GaidProvider they already hold, without going
   * through a Provider.
   */
  public static AirshipGetGaidUseCase newInstance(GaidProvider gaidProvider) {
    return new AirshipGetGaidUseCase(gaidProvider);
  }
}
