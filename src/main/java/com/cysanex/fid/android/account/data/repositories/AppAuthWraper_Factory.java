/*
 * Builds AppAuthWraper instances for Dagger from a single Context. The qualifier metadata records
 * that this Context is the one bound under Hilt's ApplicationContext qualifier.
 */
package com.cysanex.fid.android.account.data.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppAuthWraper_Factory implements Factory<AppAuthWraper> {
  private final Provider<Context> contextProvider;

  public AppAuthWraper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAuthWraper get() {
    // Resolves the Context from the provider again on every call and hands it to newInstance, so
    // each get() yields a separate wrapper.
    return newInstance(contextProvider.get());
  }

  public static AppAuthWraper_Factory create(Provider<Context> contextProvider) {
    return new AppAuthWraper_Factory(contextProvider);
  }

  public static AppAuthWraper newInstance(Context context) {
    return new AppAuthWraper(context);
  }
}
