/*
 * Supplies IsLuckyCartPrivacyAcceptedUseCase objects to Dagger through a factory with no
 * dependencies; create returns one shared factory instance, and each get or newInstance call
 * builds a new use case.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UtilitiesOtherInteractorFactory implements Factory<IsLuckyCartPrivacyAcceptedUseCase> {
  @Override
  public IsLuckyCartPrivacyAcceptedUseCase get() {
    return newInstance();
  }

  public static UtilitiesOtherInteractorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static IsLuckyCartPrivacyAcceptedUseCase newInstance() {
    return new IsLuckyCartPrivacyAcceptedUseCase();
  }

  /**
   * The nested holder keeps the single factory, which is built when the holder class is first
   * initialized.
   */
  public static final class InstanceHolder {
    public static final UtilitiesOtherInteractorFactory INSTANCE = new UtilitiesOtherInteractorFactory();

    public static UtilitiesOtherInteractorFactory getInstance() {
      return INSTANCE;
    }
  }
}
