/*
 * Supplies FragmentUtil by delegating to the no-argument
 * OneAppModule.Companion.provideFragmentUtil, with a null check on the result.
 */
package com.cysanex.fid.android.core.di.module;

import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideFragmentUtilFactory implements Factory<FragmentUtil> {
  @Override
  public FragmentUtil get() {
    return provideFragmentUtil();
  }

  public static OneAppModule_Companion_ProvideFragmentUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentUtil provideFragmentUtil() {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideFragmentUtil());
  }

  /**
   * Lazily holds the only factory instance. The class is initialised on first reference from
   * create(), and the private constructor stops anyone from instantiating it.
   */
  public static final class InstanceHolder {
    static final OneAppModule_Companion_ProvideFragmentUtilFactory INSTANCE = new OneAppModule_Companion_ProvideFragmentUtilFactory();

    private InstanceHolder() {
    }
  }
}
