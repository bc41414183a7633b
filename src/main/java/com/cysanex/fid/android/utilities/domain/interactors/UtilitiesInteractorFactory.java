/*
 * Supplies Dagger with IsCitrusPrivacyAcceptedUseCase objects through a factory that needs no
 * dependencies; create hands back one shared factory, and each get call builds a new use case
 * rather than reusing one.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UtilitiesInteractorFactory implements Factory<IsCitrusPrivacyAcceptedUseCase> {
  @Override
  public IsCitrusPrivacyAcceptedUseCase get() {
    return newInstance();
  }

  public static UtilitiesInteractorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static IsCitrusPrivacyAcceptedUseCase newInstance() {
    return new IsCitrusPrivacyAcceptedUseCase();
  }

  /**
   * Keeping the shared factory in a nested class means it is built only when create first touches
   * the holder.
   */
  public static final class InstanceHolder {
    public static final UtilitiesInteractorFactory INSTANCE = new UtilitiesInteractorFactory();

    public static UtilitiesInteractorFactory getInstance() {
      return INSTANCE;
    }
  }
}
