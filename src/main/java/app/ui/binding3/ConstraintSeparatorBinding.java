/*
 * Binds seven required child views beneath a ConstraintLayout root, each exposed as a plain View
 * field. Both inflate overloads converge on bind, so a binding made from a freshly inflated layout
 * and one made from an existing view go through the same checks. Every child id is looked up in
 * turn, and the first missing one aborts construction with an exception naming it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintSeparatorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View first;

  @NonNull
  public final View second;

  @NonNull
  public final View third;

  @NonNull
  public final View fourth;

  @NonNull
  public final View fifth;

  @NonNull
  public final View sixth;

  @NonNull
  public final View seventh;

  public ConstraintSeparatorBinding(@NonNull ConstraintLayout rootView, @NonNull View first,
      @NonNull View second, @NonNull View third, @NonNull View fourth, @NonNull View fifth,
      @NonNull View sixth, @NonNull View seventh) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the returned root gets no layout params
    // from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // the parent, yet still return the root itself.
    @NonNull final View root = inflater.inflate(2131558949, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable. Each break jumps straight past the constructor call to
    // the error path, so a binding is never built with a null field.
    missingId: {
      id = 2131364005;
      final View first = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = 2131364021;
      final View second = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = 2131364022;
      final View third = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = 2131364023;
      final View fourth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = 2131364024;
      final View fifth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = 2131364025;
      final View sixth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      id = 2131364026;
      final View seventh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (seventh == null) {
        break missingId;
      }

      return new ConstraintSeparatorBinding((ConstraintLayout) rootView, first, second, third,
          fourth, fifth, sixth, seventh);
    }
    // Reached only through a break, at which point id is the id whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
