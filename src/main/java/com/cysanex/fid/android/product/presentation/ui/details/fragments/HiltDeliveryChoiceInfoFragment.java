/*
 * Gives DeliveryChoiceInfoFragment its Hilt dependencies and a context that can resolve them.
 * Either onAttach overload first builds the wrapped context from the host context and then calls
 * inject. inject gets the fragment component through the lazily created component manager and
 * casts it to DeliveryChoiceInfoComponent to fill the fragment's fields. The wrapper cached in
 * componentContext is what getContext returns. onGetLayoutInflater hands out an inflater wrapped
 * the same way, so views created by the fragment resolve through Hilt.
 */
package com.cysanex.fid.android.product.presentation.ui.details.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

/** Hilt base class that injects {@link DeliveryChoiceInfoFragment} once it is attached. */
public abstract class HiltDeliveryChoiceInfoFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public boolean disableGetContext;
   /**
    * Volatile so the unlocked null check in componentManager sees a fully built manager once
    * another thread has assigned it.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards inject: once it is set, later calls from either onAttach overload skip the injection.
    */
   public boolean injected = false;

   public HiltDeliveryChoiceInfoFragment() {
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read together with the wrapper. When true, getContext keeps returning the cached
         // wrapper even while the host context is null.
         this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      // Before attach, super.getContext() is null and the flag is still false, so null comes back
      // and no wrapper is built around a null context.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The fragment's own default factory is passed in as the delegate that Hilt's factory wraps.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injection call, so a nested call to inject during injection
         // does nothing.
         this.injected = true;
         ((DeliveryChoiceInfoComponent)this.generatedComponent()).injectDeliveryChoiceInfo((DeliveryChoiceInfoFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone carries a Hilt wrapper around the inflater's own context, so views inflated
      // through it can find this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /** Lazily creates the component manager, guarded by double-checked locking. */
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

   public HiltDeliveryChoiceInfoFragment(int contentLayoutId) {
      // Fragment inflates the given layout resource as the view by default.
      super(contentLayoutId);
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Fails the state check when a cached wrapper resolves to a different activity. A fragment
      // retained into a new activity instance trips this. The first attach passes because the
      // wrapper is still null.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
