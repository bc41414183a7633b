/*
 * Supplies UtilitiesGetFirebaseIdUseCase for dependency injection; the use case has no
 * dependencies, so create returns one shared factory, and each get or newInstance call constructs
 * a new use case.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFirebaseIdUseCaseFactory implements Factory<UtilitiesGetFirebaseIdUseCase> {
  @Override
  public UtilitiesGetFirebaseIdUseCase get() {
    return newInstance();
  }

  public static GetFirebaseIdUseCaseFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UtilitiesGetFirebaseIdUseCase newInstance() {
    return new UtilitiesGetFirebaseIdUseCase();
  }

  // Holds the shared factory instance
  public static final class InstanceHolder {
    /**
     * The JVM initializes this field when InstanceHolder is first used, so the single factory is
     * created lazily and only once, even across threads.
     */
    public static final GetFirebaseIdUseCaseFactory INSTANCE = new GetFirebaseIdUseCaseFactory();

    public static GetFirebaseIdUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
