/*
 * Serves as the superclass of AdditionalOrderBottomSheetFragment and ties a
 * BaseWidgetBindingFragment to Hilt. On attach it wraps the host context once in a Hilt context
 * wrapper and then injects the fragment's fields once, through a fragment component manager that
 * is created lazily on first use. getContext and onGetLayoutInflater both hand out that wrapped
 * context, so lookups and inflated views reach this fragment's component. The componentContext,
 * contextFixEnabled and injected fields keep each step to a single run even though onAttach has
 * two overloads and may be called more than once.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function1;

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

public abstract class BaseAdditionalOrderBottomSheetFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseWidgetBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Host context wrapped for Hilt; null until initializeComponentContext first runs, then kept for
   * the fragment's life.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; while this is false, getContext returns
   * null when the fragment is detached.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so a thread that sees it non-null also sees the finished manager built inside the
   * lock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads, or repeated attaches, call inject.
   */
  public boolean injected = false;

  public BaseAdditionalOrderBottomSheetFragment(
      kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater,
      Function1<? super View, ? extends VB> viewBinder, boolean attachToParent) {
    super(bindingInflater, viewBinder, attachToParent);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner one stops a thread that
    // waited on the lock from making a second manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  @MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper that already exists must belong to this same activity; attaching to a different
    // one fails here, since the wrapper and injected fields would still refer to the first.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext is null and this returns null unless the flag is true;
    // otherwise it returns the Hilt wrapper, never the bare host context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels created for this fragment can be supplied by
    // Hilt, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first made, so the flag reflects the context seen at that
      // moment.
      contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a call to inject made while injection is running does not start
      // it again.
      injected = true;
      ((AdditionalOrderBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((AdditionalOrderBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A cloned inflater uses the wrapped context, so views inflated through it can reach the
    // fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
