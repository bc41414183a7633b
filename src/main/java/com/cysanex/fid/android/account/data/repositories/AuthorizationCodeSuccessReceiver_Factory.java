/*
 * Produces AuthorizationCodeSuccessReceiver instances for Dagger, each wired to an
 * AuthorizationCodeSuccessResponseExtractor taken from the injected provider. The extractor has
 * its own no-argument factory, so this dependency needs no further wiring.
 */
package com.cysanex.fid.android.account.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationCodeSuccessReceiver_Factory implements Factory<AuthorizationCodeSuccessReceiver> {
  /**
   * Held as a provider so the extractor is only obtained when a receiver is built.
   */
  private final Provider<AuthorizationCodeSuccessResponseExtractor> responseExtractorProvider;

  public AuthorizationCodeSuccessReceiver_Factory(
      Provider<AuthorizationCodeSuccessResponseExtractor> responseExtractorProvider) {
    this.responseExtractorProvider = responseExtractorProvider;
  }

  @Override
  public AuthorizationCodeSuccessReceiver get() {
    // Fetches the extractor from the provider on each call. When that provider is the extractor
    // factory, every receiver gets a fresh extractor.
    return newInstance(responseExtractorProvider.get());
  }

  public static AuthorizationCodeSuccessReceiver_Factory create(
      Provider<AuthorizationCodeSuccessResponseExtractor> responseExtractorProvider) {
    return new AuthorizationCodeSuccessReceiver_Factory(responseExtractorProvider);
  }

  public static AuthorizationCodeSuccessReceiver newInstance(
      AuthorizationCodeSuccessResponseExtractor responseExtractor) {
    return new AuthorizationCodeSuccessReceiver(responseExtractor);
  }
}
