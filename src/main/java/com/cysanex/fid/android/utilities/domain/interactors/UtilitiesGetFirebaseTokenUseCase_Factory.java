/*
 * Supplies UtilitiesGetFirebaseTokenUseCase through a factory with no fields. create hands back
 * one shared factory, while get constructs a fresh use case on every call.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesGetFirebaseTokenUseCase_Factory implements Factory<UtilitiesGetFirebaseTokenUseCase> {
  @Override
  public UtilitiesGetFirebaseTokenUseCase get() {
    return newInstance();
  }

  public static UtilitiesGetFirebaseTokenUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtilitiesGetFirebaseTokenUseCase newInstance() {
    return new UtilitiesGetFirebaseTokenUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does once under its class
     * initialization lock, so concurrent create calls all receive the same factory.
     */
    static final UtilitiesGetFirebaseTokenUseCase_Factory INSTANCE = new UtilitiesGetFirebaseTokenUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
