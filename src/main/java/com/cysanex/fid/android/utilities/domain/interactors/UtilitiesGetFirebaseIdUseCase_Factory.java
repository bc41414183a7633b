/*
 * Supplies UtilitiesGetFirebaseIdUseCase, which takes no dependencies, so one factory with no
 * state is shared by every create call. get still builds a new use case each time.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesGetFirebaseIdUseCase_Factory implements Factory<UtilitiesGetFirebaseIdUseCase> {
  @Override
  public UtilitiesGetFirebaseIdUseCase get() {
    return newInstance();
  }

  public static UtilitiesGetFirebaseIdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtilitiesGetFirebaseIdUseCase newInstance() {
    return new UtilitiesGetFirebaseIdUseCase();
  }

  /**
   * Holder class idiom: INSTANCE is created when this class is first initialized, on its first
   * access (which in this file is create). JVM class initialization makes that creation happen
   * exactly once.
   */
  public static final class InstanceHolder {
    static final UtilitiesGetFirebaseIdUseCase_Factory INSTANCE = new UtilitiesGetFirebaseIdUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
