/*
 * Supplies ShowPreparationFeesUseCase instances to Dagger; the use case needs no dependencies, so
 * each get call builds a new one through newInstance.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowPreparationFeesUseCase_Factory implements Factory<ShowPreparationFeesUseCase> {
  @Override
  public ShowPreparationFeesUseCase get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, because a factory with no providers has no per-caller state.
   */
  public static ShowPreparationFeesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowPreparationFeesUseCase newInstance() {
    return new ShowPreparationFeesUseCase();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first access to this holder, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    static final ShowPreparationFeesUseCase_Factory INSTANCE = new ShowPreparationFeesUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
