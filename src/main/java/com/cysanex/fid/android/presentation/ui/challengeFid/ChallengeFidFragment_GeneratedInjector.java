/*
 * Entry point installed in Hilt's fragment component: casting that component to this interface and
 * calling its single method fills in a ChallengeFidFragment's injected fields.
 */
package com.cysanex.fid.android.presentation.ui.challengeFid;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ChallengeFidFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ChallengeFidFragment_GeneratedInjector {
  /**
   * Injects the dependencies
   */
  void injectChallengeFidFragment(ChallengeFidFragment fragment);
}
