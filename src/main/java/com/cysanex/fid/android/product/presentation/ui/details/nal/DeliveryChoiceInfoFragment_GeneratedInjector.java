/*
 * Entry point on the fragment component for DeliveryChoiceInfoFragment.
 * Hilt_DeliveryChoiceInfoFragment.inject casts its component to this type and calls the method
 * once per instance.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = DeliveryChoiceInfoFragment.class
)
public interface DeliveryChoiceInfoFragment_GeneratedInjector {
  void injectDeliveryChoiceInfoFragment(DeliveryChoiceInfoFragment deliveryChoiceInfoFragment);
}
