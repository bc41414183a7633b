/*
 * Adds Hilt injection to FacetFragment on top of ComposeFragment. Either onAttach overload first
 * builds a wrapped component context once, then injects once through
 * FacetFragment_GeneratedInjector. That injector is reached from a component held by a lazily
 * created FragmentComponentManager. getContext and the layout inflater hand out the wrapped
 * context instead of the host's. The Activity overload also checks that a repeated attach comes
 * from the same activity as the first.
 */
package com.cysanex.fid.android.product.presentation.ui.facet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FacetFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper over the host context, set on the first attach and then reused, so every later
     * getContext returns the same instance.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the wrapper
     * after the host context has gone null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second onAttach on the same instance skips injection.
     */
    private boolean injected = false;

    public Hilt_FacetFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FacetFragment_GeneratedInjector) generatedComponent()).injectFacetFragment((FacetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Wraps the default factory so that Hilt-annotated view models get their dependencies, while
     * other view models fall back to the wrapped default.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // On a first attach the wrapper is still null and the check passes; a later attach with a
        // different activity than the one behind the wrapper fails here.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so views inflated by this fragment see the context from FragmentComponentManager.createContextWrapper, not the original
        // one.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check stops two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // If the host context is gone and the fix is enabled, report null, as a detached fragment
        // would, rather than the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
