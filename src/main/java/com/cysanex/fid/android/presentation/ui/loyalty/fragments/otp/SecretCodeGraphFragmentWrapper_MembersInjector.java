/*
 * Dagger members injector for SecretCodeGraphFragmentWrapper. It holds a SnackbarEventBus
 * provider, and injectMembers asks it for an instance and writes that into the wrapper's
 * snackbarEventBus field. The static injectSnackbarEventBus does the field write alone, so a
 * caller that already holds a bus can set it without a provider. create does the same as calling
 * the constructor.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SecretCodeGraphFragmentWrapper_MembersInjector implements MembersInjector<SecretCodeGraphFragmentWrapper> {
   private final Provider<SnackbarEventBus> snackbarEventBusProvider;

   public SecretCodeGraphFragmentWrapper_MembersInjector(Provider<SnackbarEventBus> snackbarEventBusProvider) {
      this.snackbarEventBusProvider = snackbarEventBusProvider;
   }

   public static MembersInjector<SecretCodeGraphFragmentWrapper> create(Provider<SnackbarEventBus> snackbarEventBusProvider) {
      return new SecretCodeGraphFragmentWrapper_MembersInjector(snackbarEventBusProvider);
   }

   @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeGraphFragmentWrapper.snackbarEventBus")
   public static void injectSnackbarEventBus(SecretCodeGraphFragmentWrapper wrapper, SnackbarEventBus snackbarEventBus) {
      wrapper.snackbarEventBus = snackbarEventBus;
   }

   @Override
   public void injectMembers(SecretCodeGraphFragmentWrapper wrapper) {
      // The provider is queried on each injection, so whether wrappers share one bus depends on
      // how SnackbarEventBus is bound.
      injectSnackbarEventBus(wrapper, this.snackbarEventBusProvider.get());
   }
}
