/*
 * Provides BasketHandleBasketErrorUseCase, which takes no dependencies, so get simply calls
 * newInstance and create hands out one shared, stateless factory.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketHandleBasketErrorUseCase_Factory implements Factory<BasketHandleBasketErrorUseCase> {
  @Override
  public BasketHandleBasketErrorUseCase get() {
    // Each call still builds a new use case; only the factory itself is shared.
    return newInstance();
  }

  public static BasketHandleBasketErrorUseCase_Factory create() {
    // Returns the same factory object on every call instead of allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static BasketHandleBasketErrorUseCase newInstance() {
    return new BasketHandleBasketErrorUseCase();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, so the shared factory is
   * created on the first create call, and the JVM runs that initialization once.
   */
  public static final class InstanceHolder {
    static final BasketHandleBasketErrorUseCase_Factory INSTANCE = new BasketHandleBasketErrorUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
