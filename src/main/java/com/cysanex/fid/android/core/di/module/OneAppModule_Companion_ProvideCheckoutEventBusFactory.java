/*
 * Binds CheckoutEventBus from the domain events package to CheckoutEventBusImpl from the
 * presentation layer. get() resolves the implementation through its provider, passes it to
 * OneAppModule.Companion.provideCheckoutEventBus, and returns the checked result. Each get() call
 * repeats both steps, so reuse of one bus depends on the component applying the singleton scope
 * recorded in the annotations.
 */
package com.cysanex.fid.android.core.di.module;

import com.cysanex.fid.android.domain.events.checkout.CheckoutEventBus;
import com.cysanex.fid.android.presentation.ui.checkout.event.CheckoutEventBusImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideCheckoutEventBusFactory implements Factory<CheckoutEventBus> {
  /**
   * Supplies the concrete bus; it is read only inside get().
   */
  private final Provider<CheckoutEventBusImpl> checkoutEventBusImplProvider;

  public OneAppModule_Companion_ProvideCheckoutEventBusFactory(
      Provider<CheckoutEventBusImpl> checkoutEventBusImplProvider) {
    this.checkoutEventBusImplProvider = checkoutEventBusImplProvider;
  }

  @Override
  public CheckoutEventBus get() {
    return provideCheckoutEventBus(checkoutEventBusImplProvider.get());
  }

  public static OneAppModule_Companion_ProvideCheckoutEventBusFactory create(
      Provider<CheckoutEventBusImpl> checkoutEventBusImplProvider) {
    return new OneAppModule_Companion_ProvideCheckoutEventBusFactory(checkoutEventBusImplProvider);
  }

  public static CheckoutEventBus provideCheckoutEventBus(
      CheckoutEventBusImpl checkoutEventBusImpl) {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideCheckoutEventBus(checkoutEventBusImpl));
  }
}
