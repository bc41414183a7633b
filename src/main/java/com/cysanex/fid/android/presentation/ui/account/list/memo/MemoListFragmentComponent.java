/*
 * Hilt entry point installed in the fragment component. MemoListFragmentBase casts its component
 * to this interface to inject a MemoListFragment.
 */
package com.cysanex.fid.android.presentation.ui.account.list.memo;

import install.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import support.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemoListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MemoListFragmentComponent {
  void injectMemoListFragment(MemoListFragment fragment);
}
