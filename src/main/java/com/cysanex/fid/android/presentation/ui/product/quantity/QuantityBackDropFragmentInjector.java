/*
 * Entry point in the fragment component; code that holds that component can cast it to this type
 * and call inject to fill a QuantityBackDropFragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.product.quantity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuantityBackDropFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuantityBackDropFragmentInjector {
  void inject(QuantityBackDropFragment fragment);
}
