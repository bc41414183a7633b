/*
 * Supplies ActivityUtil from OneAppModule.Companion.provideActivityUtil, which takes no arguments.
 * The factory therefore holds no state, and get() just delegates to the static provider method.
 */
package com.cysanex.fid.android.core.di.module;

import com.cysanex.fid.android.shared.util.ActivityUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideActivityUtilFactory implements Factory<ActivityUtil> {
  @Override
  public ActivityUtil get() {
    return provideActivityUtil();
  }

  /**
   * Returns the one shared instance from InstanceHolder instead of creating a new factory each
   * time. The holder class is loaded, and INSTANCE built, only on first access.
   */
  public static OneAppModule_Companion_ProvideActivityUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUtil provideActivityUtil() {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideActivityUtil());
  }

  public static final class InstanceHolder {
    static final OneAppModule_Companion_ProvideActivityUtilFactory INSTANCE = new OneAppModule_Companion_ProvideActivityUtilFactory();

    private InstanceHolder() {
    }
  }
}
