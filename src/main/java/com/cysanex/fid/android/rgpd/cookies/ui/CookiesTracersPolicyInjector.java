/*
 * Hilt entry point installed in the fragment component; the Hilt base fragment calls its inject
 * method to fill CookiesTracersPolicyFragment's injected fields.
 */
package com.cysanex.fid.android.rgpd.cookies.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CookiesTracersPolicyFragment.class
)
@GeneratedEntryPoint
public interface CookiesTracersPolicyInjector {
  void inject(CookiesTracersPolicyFragment cookiesTracersPolicyFragment);
}
