/*
 * Links the product details fragment to its dependency component. It wraps the fragment's context
 * and layout inflater so that lookups reach the component, and it fills the subclass's members
 * when the fragment attaches. Both onAttach overloads build the wrapped context first and then
 * call inject. The component manager is created lazily and shared: generatedComponent, and through
 * it inject, both go through componentManager.
 */
package com.cysanex.fid.android.product.presentation.ui.details;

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
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProductDetailsFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Read from the host context. When true, getContext keeps returning the cached wrapper after
     * the fragment detaches.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * Builds the wrapper only on the first call; later calls keep it even if the base context
     * changes.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // A detached fragment has no base context, so it reports null unless the host's flag
        // turned that behaviour off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so the second onAttach overload or a repeated attach does
     * not inject twice.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ProductDetailsFragment_GeneratedInjector) this.generatedComponent()).injectProductDetailsFragment((ProductDetailsFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapped context so that views inflated for this fragment
        // can reach its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    // Lazily created with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails when an earlier attach cached a wrapper for a different activity, as with a
        // fragment kept across hosts.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
