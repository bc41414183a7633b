/*
 * Supplies a LogMAppContext built from the application Context. get() reads the Context from its
 * provider, hands it to OneAppModule.Companion.provideLogMAppContext, and then checks the result
 * for null.
 */
package com.cysanex.fid.android.core.di.module;

import android.content.Context;

import com.cysanex.fid.android.logm.LogMAppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneAppModule_Companion_ProvideLogMAppContextFactory implements Factory<LogMAppContext> {
  private final Provider<Context> contextProvider;

  public OneAppModule_Companion_ProvideLogMAppContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogMAppContext get() {
    return provideLogMAppContext(contextProvider.get());
  }

  public static OneAppModule_Companion_ProvideLogMAppContextFactory create(
      Provider<Context> contextProvider) {
    return new OneAppModule_Companion_ProvideLogMAppContextFactory(contextProvider);
  }

  /**
   * A null from the module method raises a NullPointerException.
   */
  public static LogMAppContext provideLogMAppContext(Context context) {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideLogMAppContext(context));
  }
}
