/*
 * Produces WalletModule objects, which need no dependencies, and exposes the factory itself as one
 * shared instance.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketNoArgUseCaseFactory implements Factory<WalletModule> {
  @Override
  public WalletModule get() {
    // Each call still builds a fresh WalletModule; only the factory is shared.
    return newInstance();
  }

  /**
   * Always returns the same factory held in SingletonHolder rather than allocating a new one.
   */
  public static BasketNoArgUseCaseFactory create() {
    return SingletonHolder.getInstance();
  }

  public static WalletModule newInstance() {
    return new WalletModule();
  }

  public static final class SingletonHolder {
    public static final BasketNoArgUseCaseFactory INSTANCE = new BasketNoArgUseCaseFactory();

    public static BasketNoArgUseCaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
