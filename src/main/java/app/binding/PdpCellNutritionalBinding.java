/*
 * Binds the pdp_cell_nutritional layout, a ConstraintLayout root holding four TextViews and a
 * separator view, and keeps them in final fields so callers avoid repeated lookups. The inflate
 * overloads create the layout and pass its root to bind, and bind can also be used on an existing
 * view. All five children are required, and a missing one makes bind throw instead of returning a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;

public final class PdpCellNutritionalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nutriDescLabel;

  @NonNull
  public final TextView nutriDescValue;

  @NonNull
  public final TextView nutriLabel;

  @NonNull
  public final TextView nutriValue;

  @NonNull
  public final View separator;

  public PdpCellNutritionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nutriDescLabel, @NonNull TextView nutriDescValue,
      @NonNull TextView nutriLabel, @NonNull TextView nutriValue, @NonNull View separator) {
    this.rootView = rootView;
    this.nutriDescLabel = nutriDescLabel;
    this.nutriDescValue = nutriDescValue;
    this.nutriLabel = nutriLabel;
    this.nutriValue = nutriValue;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static PdpCellNutritionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpCellNutritionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the layout root rather than the parent, which bind
    // needs. Calling with attachToParent true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.pdp_cell_nutritional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpCellNutritionalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in order and breaks out of this labeled block at the first null, leaving id
    // set to that view's ID. The constructor runs only when all five are found. For example, if
    // txtPdNutriLabel were absent, the two description lookups succeed, id becomes
    // R.id.txtPdNutriLabel, and the value and separator lookups are skipped.
    missingId: {
      TextView nutriDescLabel = ViewBindings.findChildViewById(rootView, R.id.txtPdNutriDescLabel);
      if (nutriDescLabel == null) {
        id = R.id.txtPdNutriDescLabel;
        break missingId;
      }

      TextView nutriDescValue = ViewBindings.findChildViewById(rootView, R.id.txtPdNutriDescValue);
      if (nutriDescValue == null) {
        id = R.id.txtPdNutriDescValue;
        break missingId;
      }

      TextView nutriLabel = ViewBindings.findChildViewById(rootView, R.id.txtPdNutriLabel);
      if (nutriLabel == null) {
        id = R.id.txtPdNutriLabel;
        break missingId;
      }

      TextView nutriValue = ViewBindings.findChildViewById(rootView, R.id.txtPdNutriValue);
      if (nutriValue == null) {
        id = R.id.txtPdNutriValue;
        break missingId;
      }

      View separator = ViewBindings.findChildViewById(rootView, R.id.viewSeparator);
      if (separator == null) {
        id = R.id.viewSeparator;
        break missingId;
      }

      return new PdpCellNutritionalBinding((ConstraintLayout) rootView, nutriDescLabel,
          nutriDescValue, nutriLabel, nutriValue, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
