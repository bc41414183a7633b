/*
 * Sits between ChallengeFidBottomSheetFragment and BackDropComponent and ties Hilt injection to
 * the fragment lifecycle. On attach, the host context is wrapped once, and inject then gets the
 * component from a lazily built FragmentComponentManager and calls the entry point. getContext,
 * the layout inflater and the default view-model factory give out Hilt-aware versions, so code
 * that uses them reaches the fragment's component.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet;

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

import com.cysanex.fid.android.design.components.widgets.BackDropComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ChallengeFidBottomSheetFragment<VB extends ViewBinding> extends BackDropComponent<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context; it is created once in initializeComponentContext and is then returned
   * by getContext.
   */
  private ContextWrapper componentContext;

  /**
   * Set only inside initializeComponentContext. While it is false, getContext returns null
   * whenever the superclass context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Marked volatile and paired with componentManagerLock for double-checked creation, so at most
   * one manager exists even if threads race.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ChallengeFidBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate, Function1<? super View, ? extends VB> bind, boolean isFullScreenBottomSheet) {
    super(inflate, bind, isFullScreenBottomSheet);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, the flag is still false, so a null context yields null. Once the
    // flag is true, componentContext already exists, and that older wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call this method, and the flag, set before the entry point runs,
    // keeps injection to once per instance.
    if (!injected) {
      injected = true;
      ((ChallengeFidBottomSheetFragment_GeneratedInjector) generatedComponent()).injectChallengeFidBottomSheetFragment(UnsafeCasts.<ChallengeFidBottomSheetFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach its
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Throws IllegalStateException if a retained fragment is attached again to a different
    // activity. The first attach passes because componentContext is still null then.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
