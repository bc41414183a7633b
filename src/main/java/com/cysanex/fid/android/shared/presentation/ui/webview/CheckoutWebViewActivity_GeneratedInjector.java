/*
 * Entry-point interface installed in Hilt's ActivityComponent. Hilt_CheckoutWebViewActivity casts
 * its activity component to this type and calls injectCheckoutWebViewActivity to fill the
 * activity's injected fields.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckoutWebViewActivity_GeneratedInjector {
  void injectCheckoutWebViewActivity(CheckoutWebViewActivity checkoutWebViewActivity);
}
