/*
 * Hilt entry point in FragmentComponent that lets Hilt_DeliverySummaryFragment inject its fields.
 * It does so by casting its component to this interface.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliverySummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliverySummaryFragment_GeneratedInjector {
  /**
   * Invoked from inject, which guards it so it runs only once per fragment instance.
   */
  void injectDeliverySummaryFragment(DeliverySummaryFragment deliverySummaryFragment);
}
