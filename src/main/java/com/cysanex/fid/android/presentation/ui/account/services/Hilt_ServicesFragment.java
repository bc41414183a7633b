/*
 * Supplies ServicesFragment with dependency injection on top of ComposeFragment. The first
 * onAttach builds a context wrapper tied to this fragment. It then asks the fragment's component,
 * which componentManager creates lazily, to inject the ServicesFragment subclass once per
 * instance. getContext and onGetLayoutInflater hand out fragment-wrapped contexts instead of the
 * plain host context, and the default view model factory is routed through Hilt. super.onAttach
 * must run before the wrapper is built, because building it reads super.getContext().
 */
package com.cysanex.fid.android.presentation.ui.account.services;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServicesFragment extends ComposeFragment implements GeneratedComponentManagerHolder
{
    /**
     * Wraps the context seen at the first attach; it is set once and never cleared here, so later
     * calls reuse the same wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * read it without taking the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    /**
     * Both onAttach overloads call inject, and this flag makes the field injection happen only
     * once.
     */
    private boolean injected;
    
    public Hilt_ServicesFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built, so the flag keeps its default of false
            // until then.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // Before attach the fragment has no context unless the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the view models it has keys for and falls back to the superclass
        // factory for any others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ServicesFragment_GeneratedInjector)this.generatedComponent()).injectServicesFragment((ServicesFragment)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings but binds it to a fragment-aware wrapper, so views
        // inflated through it see this fragment's wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A first attach passes because no wrapper exists yet. A later attach must come from the
        // same activity, or the cached wrapper would still point at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
