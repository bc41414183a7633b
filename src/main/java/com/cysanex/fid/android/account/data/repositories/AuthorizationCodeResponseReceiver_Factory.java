/*
 * Assembles AuthorizationCodeResponseReceiver for Dagger from a pending-intent builder, a success
 * receiver and a cancelled receiver. create() takes the three providers, and each get() resolves
 * all three and passes them to newInstance in constructor order. The success and cancelled
 * receivers come from the sibling factories in this package, each wired to its own response
 * extractor.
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
public final class AuthorizationCodeResponseReceiver_Factory implements Factory<AuthorizationCodeResponseReceiver> {
  /**
   * Providers are stored rather than resolved here, so the dependency lookup waits until a
   * receiver is requested.
   */
  private final Provider<AuthorizationCodePendingIntentBuilder> pendingIntentBuilderProvider;

  private final Provider<AuthorizationCodeSuccessReceiver> successReceiverProvider;

  private final Provider<AuthorizationCodeCancelledReceiver> cancelledReceiverProvider;

  public AuthorizationCodeResponseReceiver_Factory(
      Provider<AuthorizationCodePendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<AuthorizationCodeSuccessReceiver> successReceiverProvider,
      Provider<AuthorizationCodeCancelledReceiver> cancelledReceiverProvider) {
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
    this.successReceiverProvider = successReceiverProvider;
    this.cancelledReceiverProvider = cancelledReceiverProvider;
  }

  @Override
  public AuthorizationCodeResponseReceiver get() {
    // All three providers are queried on every get(). The argument order must match the receiver
    // constructor, and the distinct parameter types enforce this at compile time.
    return newInstance(pendingIntentBuilderProvider.get(), successReceiverProvider.get(), cancelledReceiverProvider.get());
  }

  public static AuthorizationCodeResponseReceiver_Factory create(
      Provider<AuthorizationCodePendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<AuthorizationCodeSuccessReceiver> successReceiverProvider,
      Provider<AuthorizationCodeCancelledReceiver> cancelledReceiverProvider) {
    return new AuthorizationCodeResponseReceiver_Factory(pendingIntentBuilderProvider, successReceiverProvider, cancelledReceiverProvider);
  }

  public static AuthorizationCodeResponseReceiver newInstance(
      AuthorizationCodePendingIntentBuilder pendingIntentBuilder,
      AuthorizationCodeSuccessReceiver successReceiver,
      AuthorizationCodeCancelledReceiver cancelledReceiver) {
    return new AuthorizationCodeResponseReceiver(pendingIntentBuilder, successReceiver, cancelledReceiver);
  }
}
