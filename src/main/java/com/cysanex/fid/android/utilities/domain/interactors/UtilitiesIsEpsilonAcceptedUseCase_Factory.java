/*
 * Supplies UtilitiesIsEpsilonAcceptedUseCase, which has no dependencies. create() always hands
 * back the single factory held by InstanceHolder, while each get() builds a new use case.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesIsEpsilonAcceptedUseCase_Factory implements Factory<UtilitiesIsEpsilonAcceptedUseCase> {
  @Override
  public UtilitiesIsEpsilonAcceptedUseCase get() {
    return newInstance();
  }

  public static UtilitiesIsEpsilonAcceptedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtilitiesIsEpsilonAcceptedUseCase newInstance() {
    return new UtilitiesIsEpsilonAcceptedUseCase();
  }

  /**
   * The JVM initializes this holder once, the first time create() reads INSTANCE. The private
   * constructor prevents any further holders.
   */
  public static final class InstanceHolder {
    static final UtilitiesIsEpsilonAcceptedUseCase_Factory INSTANCE = new UtilitiesIsEpsilonAcceptedUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
