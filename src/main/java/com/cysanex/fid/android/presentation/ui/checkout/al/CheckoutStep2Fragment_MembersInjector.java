/*
 * Fills four fields of a CheckoutStep2Fragment from Dagger providers: the fragment utility, the
 * confirmation analytics factory, the app environment and the snackbar event bus. The constructor
 * and create only store the providers. Each injectMembers call fetches one value from every
 * provider and passes it to the matching static setter. Callers can also use the setters on their
 * own, for example to set a single field.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationAnalyticsFactory;
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;
import com.cysanex.fid.android.shared.util.FragmentUtil;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutStep2Fragment_MembersInjector implements MembersInjector<CheckoutStep2Fragment> {
  /**
   * One provider per injected field; none of them is read until injectMembers runs.
   */
  private final Provider<FragmentUtil> fragmentUtilProvider;

  private final Provider<CheckoutConfirmationAnalyticsFactory> checkoutConfirmationAnalyticsFactoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<SnackbarEventBus> snackbarEventBusProvider;

  /**
   * The parameter order must match create and the order in which Dagger supplies the providers,
   * since all four are positional.
   */
  public CheckoutStep2Fragment_MembersInjector(Provider<FragmentUtil> fragmentUtilProvider,
      Provider<CheckoutConfirmationAnalyticsFactory> checkoutConfirmationAnalyticsFactoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.checkoutConfirmationAnalyticsFactoryProvider = checkoutConfirmationAnalyticsFactoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.snackbarEventBusProvider = snackbarEventBusProvider;
  }

  /**
   * Static factory that Dagger calls; it only forwards to the constructor and fetches no values.
   */
  public static MembersInjector<CheckoutStep2Fragment> create(
      Provider<FragmentUtil> fragmentUtilProvider,
      Provider<CheckoutConfirmationAnalyticsFactory> checkoutConfirmationAnalyticsFactoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    return new CheckoutStep2Fragment_MembersInjector(fragmentUtilProvider, checkoutConfirmationAnalyticsFactoryProvider, appEnvironmentProvider, snackbarEventBusProvider);
  }

  @Override
  public void injectMembers(CheckoutStep2Fragment instance) {
    // Fields are set in declaration order, one provider get() each. Because the setters only
    // assign, a failing provider leaves the earlier fields set and the later ones untouched.
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectCheckoutConfirmationAnalyticsFactory(instance, checkoutConfirmationAnalyticsFactoryProvider.get());
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment.fragmentUtil")
  public static void injectFragmentUtil(CheckoutStep2Fragment instance, FragmentUtil fragmentUtil) {
    // Direct field write, so fragmentUtil must be visible to this package.
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment.checkoutConfirmationAnalyticsFactory")
  public static void injectCheckoutConfirmationAnalyticsFactory(CheckoutStep2Fragment instance,
      CheckoutConfirmationAnalyticsFactory checkoutConfirmationAnalyticsFactory) {
    // Stores the factory itself, not anything it builds; the fragment decides when to use it.
    instance.checkoutConfirmationAnalyticsFactory = checkoutConfirmationAnalyticsFactory;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment.appEnvironment")
  public static void injectAppEnvironment(CheckoutStep2Fragment instance,
      AppEnvironment appEnvironment) {
    // Whether this AppEnvironment is shared with other fragments depends on the provider's scope.
    instance.appEnvironment = appEnvironment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment.snackbarEventBus")
  public static void injectSnackbarEventBus(CheckoutStep2Fragment instance,
      SnackbarEventBus snackbarEventBus) {
    // Last field assigned; after this call returns, all four fields hold provider values.
    instance.snackbarEventBus = snackbarEventBus;
  }
}
