/*
 * Base class for LuckyCartBottomSheetDialogFragment that sits between it and BackDropComponent and
 * connects the fragment to a fragment-level dependency component. On attach, it wraps the host
 * context once and runs injection through the LuckyCartBottomSheetDialogFragment entry point,
 * guarded so it happens only once per object. The component manager is created lazily under a
 * lock. getContext, the layout inflater and the ViewModel factory all route through this
 * fragment's component. The VB binding type and the inflate and bind functions pass straight to
 * the superclass.
 */
package com.cysanex.fid.android.presentation.ui.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.design.components.widgets.BackDropComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class Hilt_LuckyCartBottomSheetDialogFragment<VB extends ViewBinding> extends BackDropComponent<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Passes the inflate and bind functions and the flag unchanged to BackDropComponent. This class
   * adds no view setup of its own.
   */
  public Hilt_LuckyCartBottomSheetDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate,
      Function1<? super View, ? extends VB> bind, boolean flag) {
    super(inflate, bind, flag);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked test avoids taking the lock once the manager exists,
    // and the second test inside the lock stops two threads from each creating one.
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
  public Context getContext() {
    // The first part of the test is true only while the fragment is detached. In that case, null
    // is returned unless the flag captured at first attach disables this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public void inject() {
    // Marked before the call so that repeated onAttach calls do not inject twice. The unchecked
    // cast assumes the runtime object is a LuckyCartBottomSheetDialogFragment.
    if (!injected) {
      injected = true;
      ((LuckyCartBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).injectLuckyCartBottomSheetDialogFragment(UnsafeCasts.<LuckyCartBottomSheetDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models declared for injection are built from this
    // fragment's component, while others fall back to the wrapped factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
