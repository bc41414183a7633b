/*
 * Turns the product details image fragment, a view binding fragment, into a Hilt fragment. Each
 * onAttach overload first creates a wrapped context from the host context, once, and records the
 * get-context fix flag. It then injects the fragment once through ProductDetailsImageComponent,
 * which it obtains from a lazily created, lock-guarded component manager. getContext serves the
 * wrapper, and onGetLayoutInflater clones the inflater into a Hilt wrapper context. The default
 * view model factory is also passed through Hilt, so views and view models built from this
 * fragment reach its component.
 */
package com.cysanex.fid.android.product.presentation.ui.details;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

public abstract class ProductDetailsImageFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Set on first attach or first getContext with a live base context; never cleared here.
     */
    public ContextWrapper componentContext;
    public boolean contextWrapDisabled;

    /**
     * Volatile so the unlocked read in componentManager is consistent with the write made under
     * the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run across both onAttach overloads.
     */
    public boolean injected = false;

    /**
     * Only the binding inflater is forwarded to BaseViewBindingFragment; there is no full-screen
     * or view-to-binding argument here.
     */
    public ProductDetailsImageFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    /**
     * The null check makes this idempotent; both values come from super.getContext(), which is set
     * once super.onAttach has run.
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
        // If nothing built the wrapper yet, it is created here on demand.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory goes to Hilt's DefaultViewModelFactories, which returns the factory
        // used for view models requested without one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so a reentrant call returns without injecting twice.
            injected = true;
            ((ProductDetailsImageComponent) generatedComponent()).inject(((ProductDetailsImageFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Ordering puts the wrapper and flag in place before fields are injected.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle layoutInflaterSavedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(layoutInflaterSavedInstanceState);
        // The clone keeps the base inflater's settings but inflates views against a Hilt wrapper
        // context built from it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock-free check first, second check under the lock, so concurrent callers end up with
        // the same manager.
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
        // A wrapper left from an earlier attach must point to the same activity; otherwise this
        // throws, which blocks reuse of the fragment across activities.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
