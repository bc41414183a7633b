/*
 * Entry point in the FragmentComponent through which BaseBindingFragment.inject() hands an
 * OrderOnlineFragment over for member injection.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderOnlineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderOnlineFragmentInjector {
  void injectOrderOnlineFragment(OrderOnlineFragment orderOnlineFragment);
}
