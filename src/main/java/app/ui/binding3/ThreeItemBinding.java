/*
 * Binds a three_item layout whose root is a ConstraintLayout containing one header and three
 * product cards, each of them a nested layout with its own binding class. bind finds each nested
 * root by id and immediately runs that class's bind on it. A complete ThreeItemBinding therefore
 * carries four fully bound children. Failures can come from this class's own id checks or from
 * inside any nested bind. The order of those checks decides which failure is raised first.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;

public final class ThreeItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. Its views are reached through this binding's own
   * fields.
   */
  @NonNull
  public final HeaderBinding2 header;

  /**
   * itemOne, itemTwo and itemThree share a binding class but wrap three separate views found under
   * distinct ids.
   */
  @NonNull
  public final ProductCardBinding itemOne;

  @NonNull
  public final ProductCardBinding itemTwo;

  @NonNull
  public final ProductCardBinding itemThree;

  public ThreeItemBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding2 header,
      @NonNull ProductCardBinding itemOne, @NonNull ProductCardBinding itemTwo,
      @NonNull ProductCardBinding itemThree) {
    this.rootView = rootView;
    this.header = header;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each nested root is found and bound before the next id is checked. A child missing inside
    // the header therefore throws from HeaderBinding2.bind before item_one is even looked up.
    missingId: {
      id = R.id.item_header;
      // Looked up as a plain View, because the nested bind performs any type checks on it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception raised by the nested bind propagates unchanged, bypassing this method's own
      // missing-view message.
      HeaderBinding2 binding_header = HeaderBinding2.bind(header);

      id = R.id.item_one;
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      // If item_one's card lacks a required child, the failure comes from ProductCardBinding.bind,
      // and item_two and item_three are not examined.
      ProductCardBinding binding_itemOne = ProductCardBinding.bind(itemOne);

      id = R.id.item_two;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      ProductCardBinding binding_itemTwo = ProductCardBinding.bind(itemTwo);

      id = R.id.item_three;
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      ProductCardBinding binding_itemThree = ProductCardBinding.bind(itemThree);

      // The root cast runs last, so a wrong root type is reported only after all four nested
      // bindings succeed.
      return new ThreeItemBinding((ConstraintLayout) rootView, binding_header, binding_itemOne,
          binding_itemTwo, binding_itemThree);
    }
    // Only ids checked in this method reach here. Failures inside nested layouts are reported by
    // the nested bind calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the three_item root, which is what bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.three_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
