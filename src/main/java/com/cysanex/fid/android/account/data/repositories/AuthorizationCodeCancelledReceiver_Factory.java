/*
 * Supplies AuthorizationCodeCancelledReceiver objects to Dagger by taking one
 * AuthorizationCodeCancelledResponseExtractor from its provider and passing it to the receiver's
 * constructor. Generated component code calls create() to wire the provider in. get() builds
 * through newInstance(), which can also be called directly when an extractor is already in hand.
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
public final class AuthorizationCodeCancelledReceiver_Factory implements Factory<AuthorizationCodeCancelledReceiver> {
  /**
   * The field holds the provider rather than an extractor, so the lookup waits until a receiver is
   * actually requested.
   */
  private final Provider<AuthorizationCodeCancelledResponseExtractor> responseExtractorProvider;

  public AuthorizationCodeCancelledReceiver_Factory(
      Provider<AuthorizationCodeCancelledResponseExtractor> responseExtractorProvider) {
    this.responseExtractorProvider = responseExtractorProvider;
  }

  @Override
  public AuthorizationCodeCancelledReceiver get() {
    // The extractor is requested once per receiver and is not cached here, so whether receivers
    // share one depends on how the provider is bound.
    return newInstance(responseExtractorProvider.get());
  }

  public static AuthorizationCodeCancelledReceiver_Factory create(
      Provider<AuthorizationCodeCancelledResponseExtractor> responseExtractorProvider) {
    return new AuthorizationCodeCancelledReceiver_Factory(responseExtractorProvider);
  }

  public static AuthorizationCodeCancelledReceiver newInstance(
      AuthorizationCodeCancelledResponseExtractor responseExtractor) {
    return new AuthorizationCodeCancelledReceiver(responseExtractor);
  }
}
