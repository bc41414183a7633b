package com.cysanex.fid.android.storelocator.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cj.a_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hj.g_2;

import i.K_2;

import pj.f_2;
import pj.i_2;

/**
 * Base for StoreFacilitiesBottomSheetFragment. It wraps the context, injects fields once on
 * attach, and sends default ViewModel creation through the injected factory.
 */
public abstract class HiltBottomSheetBaseFragment extends Fragment implements pj.d_2 {
  public ContextWrapper contextWrapper;

  public boolean hasDefaultContext;

  public volatile g_2 componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public HiltBottomSheetBaseFragment() {
    super();
  }

  /**
   * contentLayoutId goes straight to Fragment, which inflates that layout as the fragment's view.
   */
  public HiltBottomSheetBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public Context getContext() {
    // Returns null when detached with no default context recorded, instead of wrapping a null
    // context.
    if (super.getContext() == null && !hasDefaultContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    // Built once per fragment. Later calls return the same wrapper, even after detach.
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
      hasDefaultContext = a_2.a(super.getContext());
    }
  }

  @Override
  @i.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper exists before injection, so getContext() returns it during inject().
    initializeComponentContext();
    inject();
  }

  @Override
  @K_2
  @i.i_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Hilt fragments must not be re-attached to a different activity.
    f_2.d(
        contextWrapper == null || g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the reattach check, so a first attach (wrapper still null) always passes that
    // check.
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager for this fragment, creating it lazily with double-checked locking.
   */
  @Override
  public final g_2 componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag stops a second run when both onAttach overloads fire. It is not guarded by lock.
    if (!injected) {
      injected = true;
      StoreFacilitiesBottomSheetFragmentComponent component = (StoreFacilitiesBottomSheetFragmentComponent) generatedComponent();
      // The cast throws ClassCastException if the subclass is not
      // StoreFacilitiesBottomSheetFragment.
      component.inject((StoreFacilitiesBottomSheetFragment) i_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the wrapped context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
