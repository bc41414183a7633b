/*
 * Gives the substitution bottom sheet a Hilt fragment component and a wrapped context so it can
 * receive injected fields and Hilt-supplied view models. Either onAttach overload builds the
 * wrapped context once from the base fragment's context and records whether the get-context fix is
 * turned off. It then injects the fragment once through SubstitutionBottomSheetComponent, which it
 * obtains from generatedComponent. The component manager behind generatedComponent is created
 * lazily under a lock. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * route through the same Hilt helpers, so code that asks the fragment for a context, an inflater
 * or a view model factory gets the Hilt-backed version.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function1;

public abstract class SubstitutionBottomSheetBase<VB extends androidx.viewbinding.ViewBinding> extends BaseWidgetBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and never reset here; onAttach(Activity) checks
     * that a wrapper made earlier still belongs to the activity now attaching.
     */
    public ContextWrapper componentContext;
    /**
     * Read by getContext: when true, the stored wrapper is still returned after the base
     * fragment's context has become null.
     */
    public boolean contextWrapDisabled;

    /**
     * Volatile so the unlocked first check in componentManager sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so fields are set only once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * Hands the binding inflater, the view-to-binding factory and the full-screen flag unchanged
     * to BaseWidgetBindingFragment.
     */
    public SubstitutionBottomSheetBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater,
                                       Function1<? super View, ? extends VB> viewBindingFactory,
                                       boolean isFullScreen) {
        super(inflater, viewBindingFactory, isFullScreen);
    }

    /**
     * The null check makes this one-time setup; it reads super.getContext(), so it relies on
     * running once the fragment has a host context, which both onAttach overloads ensure by
     * calling super first.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called at most once, from inside componentManager's lock.
     */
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
        // Reached when the base context exists, or when the fix is disabled; in that second case a
        // wrapper made before detach keeps being returned.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base fragment's default factory to Hilt's DefaultViewModelFactories, whose
        // result is used for view models requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the component call, so a reentrant inject during injection does nothing.
            injected = true;
            ((SubstitutionBottomSheetComponent) generatedComponent()).inject(((SubstitutionBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context setup runs before inject so the wrapper and flag are in place first; if the
        // other overload already ran, both calls do nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle layoutInflaterSavedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(layoutInflaterSavedInstanceState);
        // Views inflated through the returned inflater get the context from FragmentComponentManager.createContextWrapper instead of the
        // plain fragment context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: a fast path without the lock, then a second check inside it so
        // two racing threads still create only one manager.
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
        // Fails when a wrapper from an earlier attach belongs to a different activity, as with a
        // retained fragment reattached to a recreated activity; the first attach passes because
        // the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
