/*
 * Base class that ServiceSlotOmrFragment extends to combine view binding with Hilt injection. On
 * attach, it wraps the host context once, checks that the activity has not changed, and injects
 * the fragment at most once through its entry point. The component manager is created lazily under
 * a lock and cached in a volatile field. getContext and the layout inflater both expose the
 * wrapped context, not the raw host context.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import annotations.AttachAnnotation;
import annotations.CallSuper;

import contexts.ContextHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import managers.ComponentManager;
import injection.FragmentHelper;
import injection.GeneratedComponent;
import injection.Preconditions;

import functions.ViewBindingInflater;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

public abstract class ServiceSlotOmrFragmentHiltBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponent {
   /**
    * Stays null until the first attach or the first getContext call while a host context exists,
    * and is then reused.
    */
   public ContextWrapper componentContext;
   /**
    * Written alongside componentContext. When it is true, getContext returns the wrapped context
    * even after the host context has gone.
    */
   public boolean contextFixNeeded;
   public volatile ComponentManager componentManagerCache;
   public final Object componentManagerLock = new Object();
   /**
    * Makes injection happen once, even though both onAttach overloads and any repeated attach call
    * inject.
    */
   public boolean injected = false;

   /**
    * Subclasses must pass the inflater that builds their VB binding. It is handed to
    * BaseViewBindingFragment unchanged.
    */
   public ServiceSlotOmrFragmentHiltBase(ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBinder) {
      super(viewBinder);
   }

   /**
    * Only the first call writes the two fields. Any later attach to a different activity is
    * detected by onAttach(Activity) instead.
    */
   private void initializeComponentContext() {
      if(componentContext == null) {
         componentContext = ComponentManager.wrapContext(super.getContext(), this);
         contextFixNeeded = ContextHelper.needsContextFix(super.getContext());
      }

   }

   public ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Without a host context and with the fix off, behave like a detached fragment
      if(super.getContext() == null && !this.contextFixNeeded) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so that view models registered with Hilt can be built for
      // this fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Resolves the component via componentManager, casts it to the entry point, and passes this
    * fragment cast to ServiceSlotOmrFragment.
    */
   public void inject() {
      if (!injected) {
         injected = true;
         ((ServiceSlotOmrFragmentComponent) this.generatedComponent()).injectServiceSlotOmrFragment((ServiceSlotOmrFragment) FragmentHelper.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // The context is wrapped before injection, in the same order as the Activity overload.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Returns a clone of the inflater bound to a context that ComponentManager derives from this
      // fragment.
      return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking
   @Override
   public final ComponentManager componentManager() {
      // Double-checked: the unlocked volatile read is the fast path, and the locked recheck keeps
      // a single manager when two threads race here.
      if(this.componentManagerCache == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManagerCache == null) {
               ComponentManager manager = this.createComponentManager();
               this.componentManagerCache = manager;
            }
         }
      }

      return this.componentManagerCache;
   }

   @Override
   @AttachAnnotation
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // A stored context whose activity is not the one now attaching means the fragment was
      // reattached elsewhere, and checkState then throws.
      if(this.componentContext != null && ComponentManager.findActivity(this.componentContext) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
