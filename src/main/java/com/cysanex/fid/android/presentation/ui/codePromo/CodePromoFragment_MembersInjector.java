/*
 * Fills CodePromoFragment's analytics field from a provider. The constructor and create only store
 * the provider. Each injectMembers call fetches a value from it, and whether that value is shared
 * depends on how the provider is bound.
 */
package com.cysanex.fid.android.presentation.ui.codePromo;

import com.cysanex.fid.android.presentation.ui.codePromo.analytics.CodePromoAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CodePromoFragment_MembersInjector implements MembersInjector<CodePromoFragment> {
  private final Provider<CodePromoAnalytics> analyticsProvider;

  public CodePromoFragment_MembersInjector(Provider<CodePromoAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CodePromoFragment> create(Provider<CodePromoAnalytics> analyticsProvider) {
    return new CodePromoFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CodePromoFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.codePromo.CodePromoFragment.analytics")
  public static void injectAnalytics(CodePromoFragment instance, CodePromoAnalytics analytics) {
    // Assigns the field directly, so analytics must stay non-private and visible from this package
    // for injection to compile.
    instance.analytics = analytics;
  }
}
