/*
 * Links the delivery choice info fragment, a plain AndroidX Fragment, to its dependency component.
 * On attach, the fragment's context is wrapped, and then the subclass's members are filled through
 * the component that componentManager creates on first use. getContext and the layout inflater
 * return wrapped contexts so that lookups from this fragment and its views resolve through that
 * component. An injected flag limits filling to once per instance, whichever onAttach overload
 * runs.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeliveryChoiceInfoFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path, so it must be volatile for double-checked locking to
     * hold.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Set alongside the wrapper. When true, a detached fragment still returns the old wrapper from
     * getContext.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_DeliveryChoiceInfoFragment() {
    }

    /**
     * Passes the layout id to Fragment, which inflates that layout as the fragment's view.
     */
    public Hilt_DeliveryChoiceInfoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs only while componentContext is null, so the wrapper and the flag come from the first
     * attached context.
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
        // With no base context, meaning detached, null is returned unless the flag disabled this
        // check.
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

    public void inject() {
        // Setting the flag before calling the injector prevents a second injection from the other
        // onAttach overload.
        if (!this.injected) {
            this.injected = true;
            ((DeliveryChoiceInfoFragment_GeneratedInjector) this.generatedComponent()).injectDeliveryChoiceInfoFragment((DeliveryChoiceInfoFragment) UnsafeCasts.unsafeCast(this));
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
        // The clone keeps the inflater's settings while its context is wrapped for component
        // lookups.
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
        // An earlier wrapper tied to another activity means the instance moved hosts, so the check
        // throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
