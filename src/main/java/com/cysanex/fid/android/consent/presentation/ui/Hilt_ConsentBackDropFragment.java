/*
 * Abstract base for ConsentBackDropFragment that injects its fields through Hilt on attach, on top
 * of BaseWidgetBindingFragment. Attaching creates a context wrapper once. inject() then casts the
 * fragment component to ConsentBackDropFragment_GeneratedInjector, which fills this fragment's
 * fields. The component manager is made on first use under a lock, and getContext() returns the
 * same wrapper. Inflaters and the default view model factory are wrapped so views and view models
 * resolve through this fragment's component.
 */
package com.cysanex.fid.android.consent.presentation.ui;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import androidx.annotation.CallSuper;

import kotlin.jvm.functions.Function1;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that inherits from this one has its member fields injected by Hilt when it is attached.
 */
public abstract class Hilt_ConsentBackDropFragment<VB extends ViewBinding> extends BaseWidgetBindingFragment<VB> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting so the field writes happen at most once, whichever onAttach overload
   * arrives first.
   */
  private boolean injected = false;

  public Hilt_ConsentBackDropFragment(
    Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater,
    Function1<? super View, ? extends VB> bindingContainerInflater,
    boolean inflateWithContainer) {
    // Forwards both binding inflaters and the container flag to BaseWidgetBindingFragment
    // unchanged.
    super(bindingInflater, bindingContainerInflater, inflateWithContainer);
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Only the first call does work. The wrapper and the flag are never rebuilt, so a later host
   * change keeps the old wrapper unless onAttach(Activity) rejects it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return a new component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // When the flag is on and the fragment is detached, this returns the cached wrapper rather
    // than null.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be injected; super's factory is the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Needed because super.onAttach(Context) can call onAttach(Activity), and both call inject().
    // The casts throw ClassCastException if this object is not a ConsentBackDropFragment or the
    // component lacks the injector interface.
    if (!injected) {
      injected = true;
      ((ConsentBackDropFragment_GeneratedInjector) generatedComponent())
          .injectConsentBackDropFragment((ConsentBackDropFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a new wrapper each time, so inflated views see a context tied to
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * @return the component manager for this fragment, created on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // volatile plus the second null check under the lock gives exactly one manager per fragment,
    // even when threads race on first use.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = componentContext;
    // Rejects a second attach to another activity, because the wrapper from the first attach would
    // stay in place.
    Preconditions.checkState(
        currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
