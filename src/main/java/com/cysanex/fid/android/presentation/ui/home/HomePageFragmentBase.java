/*
 * Injection base for the home page fragment. On attach it wraps the host context in a component
 * context, lazily builds a ComponentManager, and asks the generated component to inject the
 * concrete HomePageFragment once. The same wrapper is returned by getContext, given to the layout
 * inflater, and sits behind the view model factory, so everything the fragment creates sees one
 * component. The wrapper, the manager and the injected flag are each set once per instance and
 * never cleared here.
 */
package com.cysanex.fid.android.presentation.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import annotations.AttachAnnotation;
import annotations.CallSuper;

import contextfix.ContextHelper;

import injection.FragmentHelper;
import injection.GeneratedComponent;
import injection.Preconditions;

import managers.ComponentManager;

public abstract class HomePageFragmentBase extends Fragment implements GeneratedComponent {
  /**
   * Created on first need from the superclass context and kept afterwards. The Activity attach
   * check compares its activity with a later attach to catch reuse across hosts.
   */
  public ContextWrapper componentContext;

  /**
   * Read together with componentContext. Until then it is false, so getContext returns null while
   * the superclass has no context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully published instance
   * written by another thread.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag limits injection to one pass per instance.
   */
  public boolean injected = false;

  public HomePageFragmentBase() {
    super();
  }

  public HomePageFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call, made while componentContext is still null, does any work. The wrapped
   * context is whatever super.getContext() returns at that moment.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextHelper.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @AttachAnnotation
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach (no wrapper yet) or when the wrapper still belongs to the same
    // activity. Attaching a retained instance to a new activity fails here.
    Preconditions.checkState(
        wrappedActivity == null
            || ComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Stays null after detach unless the context fix is disabled.
  @Override
  public Context getContext() {
    // The disabled flag is only learned inside initializeComponentContext. When it is true the
    // wrapper already exists and is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's fragment factory as the delegate for view models
    // that Hilt does not create itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater onto a component-aware wrapper, so views inflated for this fragment get
    // a context tied to it rather than the bare activity.
    return inflater.cloneInContext(ComponentManager.createInflaterContextWrapper(inflater, this));
  }

  /**
   * Public and non-final, so a subclass can supply another manager. It is called at most once,
   * under componentManagerLock.
   */
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is unset, and the inner
    // check stops two threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated inject does nothing even if the injection
      // below throws. The cast only succeeds when this instance is a HomePageFragment.
      injected = true;
      ((HomePageFragmentComponent) generatedComponent()).injectHomePageFragment(((HomePageFragment) FragmentHelper.unsafeCast(this)));

    }
  }
}
