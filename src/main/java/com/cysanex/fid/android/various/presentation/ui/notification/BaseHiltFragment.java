/*
 * Adds dependency injection to a view-binding fragment. Either onAttach overload builds a wrapped
 * component context once, then injects the fragment through the AppMessageFragmentComponent entry
 * point. A component manager is created lazily, and generatedComponent and inject both reach it.
 * Layout inflaters are cloned onto a context built by ComponentManager, and the default ViewModel
 * factory is wrapped by DefaultViewModelFactories.
 */
package com.cysanex.fid.android.various.presentation.ui.notification;

import androidx.viewbinding.ViewBinding;

import functions.ViewBindingInflater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import managers.ComponentManager;

import annotations.AttachAnnotation;
import annotations.CallSuper;

import flags.ContextHelper;

import hiltinternal.GeneratedComponent;
import hiltinternal.FragmentHelper;
import hiltinternal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponent{
    /**
     * Null until the first onAttach or getContext call, then kept, so each fragment instance
     * builds the wrapper once.
     */
    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile ComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps the entry point from running more
     * than once.
     */
    public boolean injected = false;

    public BaseHiltFragment(ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    /**
     * Both values come from super.getContext() rather than the overridden getContext, which would
     * call back into this method and recurse while the wrapper is still null.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = ContextHelper.isContextReady(super.getContext());
        }

    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    @AttachAnnotation
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        boolean attachedToSameActivity;
        // Example: a first attach to activity A builds the wrapper, and a later attach to activity
        // B unwraps to A, so the flag is false and checkState fails. With no wrapper yet, the
        // check passes.
        if (wrappedContext != null && ComponentManager.unwrap(wrappedContext) != activity) {
            attachedToSameActivity = false;
        } else {
            attachedToSameActivity = true;
        }

        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no underlying context and none was recorded as ready.
        // Otherwise it returns the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(ComponentManager.createLayoutInflater(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection does
            // nothing. The casts require the instance to be an AppMessageFragment and the
            // component to implement AppMessageFragmentComponent.
            this.injected = true;
            ((AppMessageFragmentComponent)this.generatedComponent()).inject((AppMessageFragment) FragmentHelper.unsafeCast(this));
        }

    }

    @Override
    public final ComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second stops two threads
        // that both passed the first check from each building a manager.
        if (this.cachedComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }
}
