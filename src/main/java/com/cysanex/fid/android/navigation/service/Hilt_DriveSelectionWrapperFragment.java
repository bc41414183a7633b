/*
 * Connects DriveSelectionWrapperFragment to a fragment-scoped injection component. The wrapped
 * context is built the first time getContext or onAttach needs it and is then reused. The layout
 * inflater is cloned over a component-aware wrapper, and the default ViewModel factory is wrapped,
 * so both views and ViewModels can reach the component. The component manager is created lazily
 * under a lock and supplies the component that inject casts to the injector interface.
 */
package com.cysanex.fid.android.navigation.service;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base of DriveSelectionWrapperFragment. It wraps the context and injects fields
 * on attach.
 */
public abstract class Hilt_DriveSelectionWrapperFragment extends ComposeFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_DriveSelectionWrapperFragment() {
  }

  private void initializeComponentContext() {
    // Created once per fragment instance. The fix flag is read at the same moment, so it keeps the
    // value taken from the first base context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @androidx.annotation.CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to the activity being attached. A fragment reattached to
    // another activity fails here rather than keeping the old wrapper.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating one.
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

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated attach does not inject again. The cast to
      // DriveSelectionWrapperFragment assumes this object is one.
      injected = true;
      ((DriveSelectionWrapperFragment_GeneratedInjector) generatedComponent()).injectDriveSelectionWrapperFragment((DriveSelectionWrapperFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
