/*
 * Supplies the ContentObserverManager binding for Dagger. get() pulls a ContentResolver from the
 * stored provider, hands it to AnalyticsModule.Companion.provideContentObserverManager, and
 * returns the result after a null check. The singleton scope is only recorded in the annotations;
 * this factory does no caching, so each get() calls the module method again.
 */
package com.cysanex.fid.android.core.di.module;

import android.content.ContentResolver;

import com.cysanex.fid.android.tracking.screenshot.ContentObserverManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_Companion_ProvideContentObserverManagerFactory implements Factory<ContentObserverManager> {
  private final Provider<ContentResolver> contentResolverProvider;

  public AnalyticsModule_Companion_ProvideContentObserverManagerFactory(
      Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ContentObserverManager get() {
    return provideContentObserverManager(contentResolverProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideContentObserverManagerFactory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new AnalyticsModule_Companion_ProvideContentObserverManagerFactory(contentResolverProvider);
  }

  /**
   * Static, so the component can call the module method without a factory instance.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, because the
   * binding is not nullable.
   */
  public static ContentObserverManager provideContentObserverManager(
      ContentResolver contentResolver) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideContentObserverManager(contentResolver));
  }
}
