/*
 * Supplies AppGetAccountMenuListUseCase instances through one shared factory. This works because
 * the use case constructor takes no arguments and the factory keeps no state.
 */
package com.cysanex.fid.android.domain.interactors.accountmenu;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppGetAccountMenuListUseCase_Factory implements Factory<AppGetAccountMenuListUseCase> {
  @Override
  public AppGetAccountMenuListUseCase get() {
    // Even though the factory is shared, each get() still creates a new use case.
    return newInstance();
  }

  public static AppGetAccountMenuListUseCase_Factory create() {
    // Returns the holder's single instance instead of allocating a new factory. The holder class,
    // and with it INSTANCE, is initialized only on first access, and the JVM makes that
    // initialization thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static AppGetAccountMenuListUseCase newInstance() {
    return new AppGetAccountMenuListUseCase();
  }

  public static final class InstanceHolder {
    static final AppGetAccountMenuListUseCase_Factory INSTANCE = new AppGetAccountMenuListUseCase_Factory();

    private InstanceHolder() {}
  }
}
