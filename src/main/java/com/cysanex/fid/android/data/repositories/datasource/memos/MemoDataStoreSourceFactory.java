/*
 * Supplies MemoDataStoreSource objects to Dagger from one Context provider. get() resolves the
 * context and passes it to newInstance(), which calls the constructor. The binding is unscoped,
 * and every get() builds a new source.
 */
package com.cysanex.fid.android.data.repositories.datasource.memos;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the injected Context is the Hilt application context rather
 * than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MemoDataStoreSourceFactory implements Factory<MemoDataStoreSource> {
  public final Provider<Context> contextProvider;

  public MemoDataStoreSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MemoDataStoreSource get() {
    return newInstance(contextProvider.get());
  }

  public static MemoDataStoreSourceFactory create(Provider<Context> contextProvider) {
    return new MemoDataStoreSourceFactory(contextProvider);
  }

  /**
   * Forwards the context straight to the constructor, with no null check.
   */
  public static MemoDataStoreSource newInstance(Context context) {
    return new MemoDataStoreSource(context);
  }
}
