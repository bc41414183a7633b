/*
 * Gives SubscribeToNewsNotificationFragment its injection wiring. On attach, the fragment first
 * builds a context wrapper from the host. It then casts the component of the lazily created
 * ComponentManager to NotificationComponent2 and injects the subclass once. getContext and the
 * layout inflater hand out the wrapped context, and view models come from Hilt's fragment factory
 * built over the superclass factory. The wrapper must exist before inject runs, and the injected
 * flag limits injection to one per instance.
 */
package com.cysanex.fid.android.presentation.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import annotations.AttachAnnotation;
import annotations.CallSuper;

import contexts.ContextHelper;

import managers.ComponentManager;

import injection.FragmentHelper;
import injection.GeneratedComponentManagerHolder;
import injection.Preconditions;

/**
 * Sets up dependency injection for {@link SubscribeToNewsNotificationFragment}.
 */
public abstract class NotificationFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created the first time a host context is seen and then kept; nothing in this class sets it
     * back to null.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of ContextHelper.isHiltContext on the host; while true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean hiltContextEnabled;
    /**
     * Volatile so the double-checked locking in componentManager never hands another thread a
     * half-built manager.
     */
    public volatile ComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public NotificationFragmentBase() {
    }

    public NotificationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextEnabled = ContextHelper.isHiltContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before any attach, the host is null and the flag is false, so null is returned.
        // After attaching to a host the helper accepted, the flag stays true and the cached
        // wrapper comes back even while super.getContext is null.
        if (super.getContext() == null && !hiltContextEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated for this fragment receive the context from
        // createInflaterContext instead of the host's.
        return inflater.cloneInContext(ComponentManager
                .createInflaterContext(inflater,
                        this));
    }

    @AttachAnnotation
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A non-null wrapper means an earlier attach happened, and the check fails unless it was
        // made for this same activity. A retained instance reattached to another activity is
        // therefore rejected.
        Preconditions.checkState(wrapper == null
                        || ComponentManager.getActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so the other onAttach overload or a repeat attach does
            // nothing.
            injected = true;
            ((NotificationComponent2) generatedComponent())
                    .inject(
                            (SubscribeToNewsNotificationFragment) FragmentHelper.getTarget(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final ComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
