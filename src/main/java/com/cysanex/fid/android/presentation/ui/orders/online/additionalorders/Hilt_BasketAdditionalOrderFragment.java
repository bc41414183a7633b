/*
 * Adds Hilt member injection to a BaseFragment subclass. On attach it builds one context wrapper
 * through FragmentComponentManager, then casts the lazily built component to
 * BasketAdditionalOrderFragment_GeneratedInjector and has it inject the fragment. The wrapper must
 * exist before injection, and each step runs at most once, so if both onAttach overloads fire for
 * one attach the fragment is still injected once. getContext, the layout inflater and the default
 * ViewModel factory are each overridden to go through FragmentComponentManager or
 * DefaultViewModelFactories.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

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

public abstract class Hilt_BasketAdditionalOrderFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and never cleared, so later attaches keep the first
     * wrapper; onAttach(Activity) compares each new activity against the one behind it.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays false until the first initializeComponentContext, so getContext returns null before
     * any attach.
     */
    private boolean disableGetContextFix;

    /**
     * Set before the injector runs, so if injection throws the flag stays true and no later attach
     * retries.
     */
    private boolean injected = false;

    /**
     * bindingInflater goes straight to BaseFragment; nothing in this class reads it.
     */
    public Hilt_BasketAdditionalOrderFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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
            // Read from the same super.getContext() as the wrapper, so the flag reflects the first
            // attach only.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Once detached, returns null unless the get-context fix is disabled
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // A null base context gets here only when the fix is disabled, and that flag is set only
        // alongside the wrapper, so a detached fragment then returns the wrapper from its earlier
        // attach.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment use a clone whose context comes from FragmentComponentManager.createContextWrapper, not the
        // superclass inflater's own context.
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
            // Throws ClassCastException unless the component from generatedComponent implements
            // BasketAdditionalOrderFragment_GeneratedInjector.
            final BasketAdditionalOrderFragment_GeneratedInjector injector = (BasketAdditionalOrderFragment_GeneratedInjector) this.generatedComponent();
            injector.injectBasketAdditionalOrderFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists, the activity behind it must be this same activity instance;
        // a fragment re-attached to a different activity makes checkState throw
        // IllegalStateException with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories, whose result is the factory
        // used for ViewModels requested without naming one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
