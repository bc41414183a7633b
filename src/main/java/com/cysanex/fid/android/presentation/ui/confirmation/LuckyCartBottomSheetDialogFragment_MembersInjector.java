/*
 * Injects the analyticsHandler field of LuckyCartBottomSheetDialogFragment from a provider of
 * LuckyCartAnalyticsHandler. Construction only keeps the provider. Each injectMembers call gets
 * one handler and passes it to the static setter, which the rest of the injection code can also
 * call directly.
 */
package com.cysanex.fid.android.presentation.ui.confirmation;

import com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartAnalyticsHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LuckyCartBottomSheetDialogFragment_MembersInjector implements MembersInjector<LuckyCartBottomSheetDialogFragment> {
  private final Provider<LuckyCartAnalyticsHandler> analyticsHandlerProvider;

  public LuckyCartBottomSheetDialogFragment_MembersInjector(
      Provider<LuckyCartAnalyticsHandler> analyticsHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  public static MembersInjector<LuckyCartBottomSheetDialogFragment> create(
      Provider<LuckyCartAnalyticsHandler> analyticsHandlerProvider) {
    return new LuckyCartBottomSheetDialogFragment_MembersInjector(analyticsHandlerProvider);
  }

  @Override
  public void injectMembers(LuckyCartBottomSheetDialogFragment instance) {
    // The provider is queried on every call, so injecting two fragments may yield two handlers
    // unless the binding is scoped.
    injectAnalyticsHandler(instance, analyticsHandlerProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.confirmation.LuckyCartBottomSheetDialogFragment.analyticsHandler")
  public static void injectAnalyticsHandler(LuckyCartBottomSheetDialogFragment instance,
      LuckyCartAnalyticsHandler analyticsHandler) {
    // Direct field write, so analyticsHandler must remain non-private and reachable from this
    // package.
    instance.analyticsHandler = analyticsHandler;
  }
}
