/*
 * Base class for SmartCouponBottomSheetFragment that wires the fragment into Hilt. On attach, it
 * wraps the host context in a component context and then injects the fragment once. getContext and
 * the layout inflater both go through that wrapper, so views and lookups see the fragment's
 * component. The component manager is created lazily under a lock and backs generatedComponent.
 * Injection works only when the runtime instance is a SmartCouponBottomSheetFragment.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation;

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

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_SmartCouponBottomSheetFragment<VB extends ViewBinding> extends BackDropComponent<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked read in componentManager sees a fully built manager across
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second onAttach call does not inject the fields again.
   */
  private boolean injected = false;

  // Keeps track of the initial context wrapper to check if there's a mismatch during onAttach.
  // A mismatch can happen if the fragment instance is retained across different activity parents.
  private ContextWrapper componentContext;

  /**
   * Read once, at the same time the wrapper is built, and then decides what getContext returns
   * after detachment.
   */
  private boolean disableGetContextFix;

  public Hilt_SmartCouponBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate,
      Function1<? super View, ? extends VB> viewBindingBind, boolean isBackDropTransparent) {
    super(inflate, viewBindingBind, isBackDropTransparent);
  }

  /**
   * Builds the wrapper only on first use; later calls keep the first wrapper even if the fragment
   * is attached again.
   */
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, returns null like a plain fragment, unless the fix is disabled. In that
    // case, a wrapper created earlier keeps being returned.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails if a wrapper already exists for a different activity, which happens when a fragment
    // instance is carried over to a new host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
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
    // Clones the inflater with a wrapped context, so views inflated by this fragment resolve
    // through the fragment's component.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models bound through Hilt are built with injection, and
    // other view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: the outer check avoids locking once the manager exists, and the inner
   * check stops two threads from each creating one.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts the component to the injector interface and passes this fragment to it to fill the
   * fields. The unchecked cast to SmartCouponBottomSheetFragment is only valid for that subclass.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SmartCouponBottomSheetFragment_GeneratedInjector) generatedComponent()).injectSmartCouponBottomSheetFragment(UnsafeCasts.<SmartCouponBottomSheetFragment>unsafeCast(this));
    }
  }
}
