/*
 * Declares the entry point that Hilt installs in the activity component. Hilt_AccountActivity
 * casts its component to this type and calls injectAccountActivity to fill an AccountActivity's
 * injected fields.
 */
package com.cysanex.fid.android.account.presentation.ui;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountActivity.class
)
@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@GeneratedEntryPoint
public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
