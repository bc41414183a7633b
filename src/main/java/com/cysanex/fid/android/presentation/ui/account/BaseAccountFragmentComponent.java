package com.cysanex.fid.android.presentation.ui.account;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseAccountFragmentComponent {
  void inject(BaseAccountFragment baseAccountFragment);
}
