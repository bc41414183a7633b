package com.cysanex.fid.android.presentation.ui.checkout.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

import kotlinx.coroutines.L_2;

@s_2("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@t_2
@DaggerGenerated
public final class CheckoutEventBusImpl_Factory implements Factory<CheckoutEventBusImpl> {
  /**
   * Queried on every get(); the scope is never cached here.
   */
  public final Provider<L_2> scopeProvider;

  public CheckoutEventBusImpl_Factory(Provider<L_2> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CheckoutEventBusImpl get() {
    // Each call builds a new bus; sharing one depends on how this factory is held.
    return newInstance(scopeProvider.get());
  }

  public static CheckoutEventBusImpl_Factory create(Provider<L_2> scopeProvider) {
    return new CheckoutEventBusImpl_Factory(scopeProvider);
  }

  public static CheckoutEventBusImpl newInstance(L_2 scope) {
    return new CheckoutEventBusImpl(scope);
  }
}
