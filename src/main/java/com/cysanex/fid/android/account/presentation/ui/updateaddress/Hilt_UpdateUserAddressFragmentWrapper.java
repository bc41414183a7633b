/*
 * Injects dependencies into the address-update fragment and gives it a context tied to its
 * dependency component. Both onAttach overloads build a wrapper around the host context and then
 * inject the fragment's fields once, through the component that componentManager() creates lazily.
 * That same manager backs generatedComponent(), inject() and the view-model factory. getContext()
 * and onGetLayoutInflater() hand out wrappers, so lookups and inflated views resolve against that
 * component rather than the bare activity.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_UpdateUserAddressFragmentWrapper extends ComposeFragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked locking in componentManager() shows other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so a second attach, through either overload, does not repeat field injection.
   */
  private boolean injected = false;

  /**
   * Stays false until the wrapper is first built; getContext() reads it to decide whether a
   * missing host context yields null.
   */
  private boolean disableGetContextFix;

  /**
   * Kept after detach, so when the fix is disabled getContext() can still return this old wrapper
   * while the host context is null.
   */
  private ContextWrapper componentContext;

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips synchronizing once the manager exists; the second check inside the
    // lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Built only once, so later attaches keep the first wrapper; that is why onAttach(Activity)
    // checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix not disabled, this returns null instead of building a
    // wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with the component are created with
    // their dependencies injected.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((UpdateUserAddressFragmentWrapper_GeneratedInjector) generatedComponent()).injectUpdateUserAddressFragmentWrapper(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when the fragment is reattached to a different activity, because the cached wrapper
    // would still point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated for this fragment get a context that carries the
    // fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
