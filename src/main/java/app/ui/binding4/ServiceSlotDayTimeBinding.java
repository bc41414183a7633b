/*
 * Binds three CheckedTextView options of a day/time slot selector that has been inflated into a
 * caller's container. inflate adds the layout to the parent and hands the parent itself to bind,
 * so the parent becomes the binding's root. bind requires all three option ids and reports the
 * first one it cannot find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class ServiceSlotDayTimeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckedTextView firstOption;

  @NonNull
  public final CheckedTextView secondOption;

  @NonNull
  public final CheckedTextView thirdOption;

  public ServiceSlotDayTimeBinding(@NonNull View rootView, @NonNull CheckedTextView firstOption,
      @NonNull CheckedTextView secondOption, @NonNull CheckedTextView thirdOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSlotDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because @NonNull is only an annotation, a null parent is caught here with a
    // NullPointerException whose message is "parent", before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag attaches the inflated views to parent.
    inflater.inflate(R.layout.ds_component_service_slot_day_time, parent);
    // The binding's root is parent, so getRoot returns the caller's container, not a view created
    // here.
    return bind(parent);
  }

  @NonNull
  public static ServiceSlotDayTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      id = R.id.switch_first_option;
      // A view with this id that is not a CheckedTextView fails with ClassCastException at this
      // assignment rather than taking the break path.
      CheckedTextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.switch_second_option;
      CheckedTextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.switch_third_option;
      CheckedTextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      // Reached only after all three options resolve, so no option field is ever null.
      return new ServiceSlotDayTimeBinding(rootView, firstOption, secondOption, thirdOption);
    }
    // For example, if the first two options exist but the third does not, id is
    // R.id.switch_third_option, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
