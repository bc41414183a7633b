/*
 * Supplies UtilitiesIsCitrusPrivacyAcceptedUseCase, which needs no dependencies, so the factory
 * has no fields. Every get() still builds a new instance.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesIsCitrusPrivacyAcceptedUseCase_Factory implements Factory<UtilitiesIsCitrusPrivacyAcceptedUseCase> {
  @Override
  public UtilitiesIsCitrusPrivacyAcceptedUseCase get() {
    return newInstance();
  }

  public static UtilitiesIsCitrusPrivacyAcceptedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtilitiesIsCitrusPrivacyAcceptedUseCase newInstance() {
    return new UtilitiesIsCitrusPrivacyAcceptedUseCase();
  }

  /**
   * Holder class that the JVM initializes once, on the first create() call. Every later create()
   * returns that same factory, and the private constructor keeps the holder from being
   * instantiated.
   */
  public static final class InstanceHolder {
    static final UtilitiesIsCitrusPrivacyAcceptedUseCase_Factory INSTANCE = new UtilitiesIsCitrusPrivacyAcceptedUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
