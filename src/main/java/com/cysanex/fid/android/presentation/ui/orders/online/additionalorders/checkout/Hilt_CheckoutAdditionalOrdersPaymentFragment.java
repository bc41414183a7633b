/*
 * Adds Hilt member injection to a BaseFragment subclass. Attaching first wraps the host context
 * through FragmentComponentManager, then casts the lazily built component to
 * CheckoutAdditionalOrdersPaymentFragment_GeneratedInjector so it can inject this fragment.
 * Wrapping precedes injection, and both are one-shot, so two onAttach calls for one attach still
 * inject once. Overrides of getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * route the fragment's context, inflater and ViewModel factory through FragmentComponentManager
 * and DefaultViewModelFactories.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_CheckoutAdditionalOrdersPaymentFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and kept for the life of the instance; onAttach(Activity) checks
     * later activities against it.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * False until the wrapper is built, which is why getContext returns null before the first
     * attach.
     */
    private boolean disableGetContextFix;

    /**
     * Set ahead of the injector call and never cleared, so injection is attempted at most once per
     * instance.
     */
    private boolean injected = false;

    /**
     * Forwards bindingInflater to BaseFragment without keeping it.
     */
    public Hilt_CheckoutAdditionalOrdersPaymentFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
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
            // Takes the flag from the same base context as the wrapper, fixing it at the first
            // attach.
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
        // When detached with the fix disabled, this returns the wrapper built on the earlier
        // attach.
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context comes from FragmentComponentManager.createContextWrapper, so layouts are not inflated against the superclass
        // inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Non-final hook for a different manager; componentManager calls it once, inside the lock.
     */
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
            // Fails with ClassCastException unless the component implements
            // CheckoutAdditionalOrdersPaymentFragment_GeneratedInjector.
            final CheckoutAdditionalOrdersPaymentFragment_GeneratedInjector injector = (CheckoutAdditionalOrdersPaymentFragment_GeneratedInjector) this.generatedComponent();
            injector.injectCheckoutAdditionalOrdersPaymentFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A kept wrapper must belong to this same activity instance; re-attaching to another
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through DefaultViewModelFactories for ViewModels requested
        // without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
