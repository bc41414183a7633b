/*
 * Binds a view-binding fragment to Hilt for LegalNoticeFragment. Attaching builds a context
 * wrapper and then calls inject, which obtains the component from the lazily created
 * FragmentComponentManager, casts it to LegalNoticeFragmentInjector and injects this instance.
 * getContext and onGetLayoutInflater return wrappers tied to this fragment rather than the raw
 * host context. The wrapper, cached manager and injected flag live across lifecycle calls and this
 * class sets each of them only once.
 */
package com.cysanex.fid.android.legalnotice.ui.fragments;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

/**
 * A fragment that inflates the corresponding ViewBinding.
 *
 * @param <VB> the type of view binding of this fragment.
 */
public abstract class HiltLegalNoticeFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements
    GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
   * getContext returns the wrapper even after the base context has been cleared.
   */
  public boolean contextInjected;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so the second onAttach overload or any later call skips straight
   * past inject.
   */
  public boolean injected = false;

  public HiltLegalNoticeFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
    super(viewBindingInflater);
  }

  @Override
  public Context getContext() {
    // A null base context with the fix active means the fragment is detached, so null is returned
    // instead of the stale wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
  public final FragmentComponentManager componentManager() {
    // Rechecking under the lock keeps concurrent first callers from each creating their own
    // manager; the volatile field makes the stored one visible to the unlocked check.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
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
    // Make sure that any existing componentContext (either ContextWrapper or Activity) is
    // consistent across onAttach calls since that indicates that the Fragment has moved between
    // two Activities, which should not happen.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(
        componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Does nothing if a wrapper already exists, so a repeated attach to the same activity reuses
    // it.
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast holds because LegalNoticeFragmentInjector is installed in FragmentComponent;
      // unsafeCast then treats this abstract base as the LegalNoticeFragment the injector expects.
      LegalNoticeFragmentInjector injector = (LegalNoticeFragmentInjector) generatedComponent();
      LegalNoticeFragment uncheckedFragment = UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedFragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels fetched without their own factory are routed through Hilt's fragment factory,
    // with the base factory as the fallback passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater get a context wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
