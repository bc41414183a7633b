/*
 * Binds a ConstraintLayout-rooted layout that holds a title, a subtitle, a separator and two
 * included item views. bind resolves each required child by id in a fixed order and wraps the two
 * included views in their own ItemBinding objects before it builds the binding. The first missing
 * id stops the process with a NullPointerException that names it. Both inflate overloads call bind
 * after inflating.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoubleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View separator;

  @NonNull
  public final ItemBinding firstItem;

  @NonNull
  public final ItemBinding secondItem;

  public DoubleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View separator, @NonNull ItemBinding firstItem,
      @NonNull ItemBinding secondItem) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.separator = separator;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still names the
    // missing view, and the message below reports that view.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.first_item;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // The included item is wrapped as soon as it is found, so any failure inside
      // ItemBinding.bind propagates before the second item is looked up.
      ItemBinding binding_firstItem = ItemBinding.bind(firstItem);

      id = R.id.second_item;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      ItemBinding binding_secondItem = ItemBinding.bind(secondItem);

      return new DoubleItemBinding((ConstraintLayout) rootView, titleText, subtitleText, separator,
          binding_firstItem, binding_secondItem);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DoubleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view. Adding is done
    // explicitly below, and that step throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(2131558911, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
