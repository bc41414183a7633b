/*
 * Adds Hilt member injection to a ComposeFragment subclass. Attaching wraps the host context once
 * through FragmentComponentManager, then casts the lazily built component to
 * CheckoutStep1AdditionalOrderFragment_GeneratedInjector and lets it inject the fragment. The
 * context wrapper is made before injection, and both steps are guarded to run once, so overlapping
 * onAttach overloads inject a single time. getContext, the layout inflater and the default
 * ViewModel factory are overridden to use the Hilt wrapper and DefaultViewModelFactories.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_CheckoutStep1AdditionalOrderFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Set on first attach, never cleared; onAttach(Activity) compares the activity behind it with
     * each new one.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Remains false until initializeComponentContext runs, so getContext is null before attach.
     */
    private boolean disableGetContextFix;

    /**
     * Flipped before the injector runs; a failed injection is not retried on a later attach.
     */
    private boolean injected = false;

    /**
     * Takes no arguments; all Hilt setup waits until onAttach.
     */
    public Hilt_CheckoutStep1AdditionalOrderFragment() {
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Once detached, returns null unless the get-context fix is disabled
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        // Reached while detached only with the fix disabled, returning the wrapper from the
        // earlier attach.
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a clone of the superclass inflater whose
        // context is a FragmentComponentManager wrapper around that inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily created with double-checked locking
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

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // CheckoutStep1AdditionalOrderFragment_GeneratedInjector.
            final CheckoutStep1AdditionalOrderFragment_GeneratedInjector injector = (CheckoutStep1AdditionalOrderFragment_GeneratedInjector) this.generatedComponent();
            injector.injectCheckoutStep1AdditionalOrderFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // An existing wrapper must trace back to this same activity, otherwise checkState throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes the superclass factory through DefaultViewModelFactories for ViewModels obtained
        // without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
