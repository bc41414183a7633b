/*
 * Supplies ContentResolverManager objects by taking a ContentResolver from its provider and
 * handing it to the constructor. get resolves the resolver and builds a new manager on every call.
 * create only stores the provider, and newInstance skips the provider for callers that already
 * hold a resolver.
 */
package com.cysanex.fid.android.tracking.screenshot;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentResolverManager_Factory implements Factory<ContentResolverManager> {
  private final Provider<ContentResolver> contentResolverProvider;

  public ContentResolverManager_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public ContentResolverManager get() {
    return newInstance(contentResolverProvider.get());
  }

  public static ContentResolverManager_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new ContentResolverManager_Factory(contentResolverProvider);
  }

  public static ContentResolverManager newInstance(ContentResolver contentResolver) {
    return new ContentResolverManager(contentResolver);
  }
}
