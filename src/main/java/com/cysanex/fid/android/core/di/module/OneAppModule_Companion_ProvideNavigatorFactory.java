/*
 * Supplies Navigator through the no-argument OneAppModule.Companion.provideNavigator. create()
 * hands out one shared factory, since there is nothing to configure per instance.
 */
package com.cysanex.fid.android.core.di.module;

import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideNavigatorFactory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return provideNavigator();
  }

  public static OneAppModule_Companion_ProvideNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Both get() and the component call this. A null from the module fails here with a
   * NullPointerException.
   */
  public static Navigator provideNavigator() {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideNavigator());
  }

  public static final class InstanceHolder {
    static final OneAppModule_Companion_ProvideNavigatorFactory INSTANCE = new OneAppModule_Companion_ProvideNavigatorFactory();

    private InstanceHolder() {
    }
  }
}
