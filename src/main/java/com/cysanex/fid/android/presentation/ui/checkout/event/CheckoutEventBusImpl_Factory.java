/*
 * Supplies CheckoutEventBusImpl instances for injection: get() asks scopeProvider for a
 * CoroutineScope and passes it to newInstance, which calls the constructor, so every get() builds
 * a new bus around whatever scope the provider returns at that moment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata ties the injected CoroutineScope to the ApplicationScope qualifier, and
 * the empty scope metadata means no instance is cached here.
 */
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@ScopeMetadata
@DaggerGenerated
public final class CheckoutEventBusImpl_Factory implements Factory<CheckoutEventBusImpl> {
  public final Provider<CoroutineScope> scopeProvider;

  public CheckoutEventBusImpl_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CheckoutEventBusImpl get() {
    return newInstance(scopeProvider.get());
  }

  public static CheckoutEventBusImpl_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new CheckoutEventBusImpl_Factory(scopeProvider);
  }

  public static CheckoutEventBusImpl newInstance(CoroutineScope scope) {
    return new CheckoutEventBusImpl(scope);
  }
}
