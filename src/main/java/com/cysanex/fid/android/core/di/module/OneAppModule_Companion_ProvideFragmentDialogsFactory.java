/*
 * Provides the FragmentDialogs binding by calling the companion's module method. A single factory
 * instance is shared through create. Both get and the static method follow the same path.
 */
package com.cysanex.fid.android.core.di.module;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names Singleton, but this factory caches nothing: each get calls the module
 * method again. Any single-instance behaviour is up to whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideFragmentDialogsFactory implements Factory<FragmentDialogs> {
  @Override
  public FragmentDialogs get() {
    return provideFragmentDialogs();
  }

  public static OneAppModule_Companion_ProvideFragmentDialogsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentDialogs provideFragmentDialogs() {
    // A null from the module method throws NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideFragmentDialogs());
  }

  /**
   * The instance is built when create first reads it, by the holder's class initialisation.
   */
  public static final class InstanceHolder {
    static final OneAppModule_Companion_ProvideFragmentDialogsFactory INSTANCE = new OneAppModule_Companion_ProvideFragmentDialogsFactory();

    private InstanceHolder() {
    }
  }
}
