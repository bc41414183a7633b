/*
 * Supplies the ContentResolver binding. get() takes a Context from its provider, passes it to
 * AnalyticsModule.Companion.provideContentResolver and returns the non-null result. The qualifier
 * metadata means the Context comes from Hilt's @ApplicationContext binding, not from an Activity.
 */
package com.cysanex.fid.android.core.di.module;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticsModule_Companion_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_Companion_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_Companion_ProvideContentResolverFactory(contextProvider);
  }

  /**
   * If the module method yields null, this fails with a NullPointerException instead of returning
   * null.
   */
  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideContentResolver(context));
  }
}
