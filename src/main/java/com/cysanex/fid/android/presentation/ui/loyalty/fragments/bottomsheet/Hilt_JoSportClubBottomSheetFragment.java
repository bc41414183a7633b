/*
 * Base class for JoSportClubBottomSheetFragment that hooks Hilt injection into attach. Either
 * onAttach overload wraps the host context a single time. It then builds the
 * FragmentComponentManager lazily and casts its component to
 * JoSportClubBottomSheetFragment_GeneratedInjector to fill the subclass's members. The overridden
 * getContext, inflater and view-model factory return Hilt-aware objects, while the constructor
 * just forwards the binding functions and full-screen flag to BackDropComponent.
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

public abstract class Hilt_JoSportClubBottomSheetFragment<VB extends ViewBinding> extends BackDropComponent<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built from super.getContext() on the first initializeComponentContext call and kept
   * afterwards, since later calls see it as non-null.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the context is first initialized, which decides what getContext returns
   * while the superclass context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Read without the lock first and rechecked inside it, so createComponentManager runs at most
   * once per fragment.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_JoSportClubBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate, Function1<? super View, ? extends VB> bind, boolean isFullScreenBottomSheet) {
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
    // With the flag still false, a detached or not-yet-attached fragment returns null. With it
    // true, the earlier wrapper is returned.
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
    // Since injected becomes true before the entry point is called, a second call, from either
    // onAttach overload, skips injection.
    if (!injected) {
      injected = true;
      ((JoSportClubBottomSheetFragment_GeneratedInjector) generatedComponent()).injectJoSportClubBottomSheetFragment(UnsafeCasts.<JoSportClubBottomSheetFragment>unsafeCast(this));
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
    // The clone carries a wrapper context, so inflated views can look up this fragment's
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
    // Allows only the first attach or a re-attach to the same activity; any other activity fails
    // the check with IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
