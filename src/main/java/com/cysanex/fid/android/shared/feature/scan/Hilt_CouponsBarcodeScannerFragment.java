/*
 * Hilt base for CouponsBarcodeScannerFragment, sitting directly on androidx Fragment. Attaching
 * wraps the host context once and injects the fragment once through a lazily built
 * FragmentComponentManager. getContext, the layout inflater and the default ViewModel factory are
 * all routed through that component, so the subclass's views and view models use its bindings.
 */
package com.cysanex.fid.android.shared.feature.scan;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CouponsBarcodeScannerFragment extends Fragment implements GeneratedComponentManagerHolder {
	private ContextWrapper componentContext;
	private boolean disableGetContextFix;
	private volatile FragmentComponentManager componentManager;
	
	private final Object componentManagerLock = new Object();
	
	private boolean injected = false;
	
	public Hilt_CouponsBarcodeScannerFragment() {
		super();
	}
	
	/**
	 * Passes a layout resource id to Fragment, which inflates that layout as the fragment's view;
	 * injection works the same whichever constructor ran.
	 */
	public Hilt_CouponsBarcodeScannerFragment(int contentLayoutId) {
		super(contentLayoutId);
	}
	
	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
		// A null platform context means the fragment is not attached yet or is already detached.
		// Null is returned then, unless the fix flag read at initialization is disabled.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}
	
	public void inject() {
		if (!injected) {
			// The flag is set before the injector call, so repeated onAttach calls, including the
			// Activity overload, inject at most once per instance.
			injected = true;
			((CouponsBarcodeScannerFragment_GeneratedInjector) generatedComponent()).injectCouponsBarcodeScannerFragment(
					UnsafeCasts.unsafeCast(this));
		}
	}
	
	@Override
	@CallSuper
	public void onAttach(Context context) {
		super.onAttach(context);
		
		initializeComponentContext();
		inject();
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone carries a context that wraps this fragment's component in place of the plain
		// inflater context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
	
	@Override
	public final FragmentComponentManager componentManager() {
		// The volatile field plus a second null check under the lock yields one manager even if
		// threads race on first use.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}
	
	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		ContextWrapper wrapper = componentContext;
		Preconditions.checkState(
				wrapper == null ||
						FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
