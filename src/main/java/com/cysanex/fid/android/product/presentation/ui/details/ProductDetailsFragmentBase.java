/*
 * Makes the product details fragment a Hilt fragment on top of BaseFragment. On attach it wraps
 * the host context once, notes whether the get-context fix is off, and injects the fragment once
 * through ProductDetailsComponent2. That component comes from a component manager that is created
 * lazily under a lock. getContext returns the wrapper, while the layout inflater and the default
 * view model factory are also routed through Hilt helpers. As a result, views and view models
 * built from this fragment are tied to its component.
 */
package com.cysanex.fid.android.product.presentation.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

public abstract class ProductDetailsFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created on first attach and kept for the fragment's life; compared against the attaching
     * activity in onAttach(Activity).
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextWrapDisabled;

    /**
     * Volatile so a thread taking the lock-free path in componentManager never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    public boolean injected = false;

    /**
     * Does nothing once the wrapper exists, so repeated calls from getContext and both onAttach
     * overloads are cheap.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Once detached, report no context unless the fix is disabled.
        if (super.getContext() == null && !contextWrapDisabled) {
            return null;
        }
        // Lazily builds the wrapper if getContext is called before onAttach has done so.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base fragment's factory is handed to Hilt's DefaultViewModelFactories, which returns
        // the factory used when no explicit one is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flag flips before the component call, so nested calls skip injection.
            injected = true;
            ((ProductDetailsComponent2) generatedComponent()).inject(((ProductDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper and flag are set up before fields are injected; inject is a no-op if the other
        // overload already ran.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle layoutInflaterSavedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(layoutInflaterSavedInstanceState);
        // The clone keeps the fragment's inflater settings but inflates with the context from
        // FragmentComponentManager.createContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checks once without the lock and again inside it, so only one manager is ever assigned,
        // even under a race.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @MainThread
    @androidx.annotation.CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on first attach, when no wrapper exists, and on reattach to the same activity; a
        // different activity fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
