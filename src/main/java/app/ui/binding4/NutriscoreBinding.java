/*
 * Binds the nutriscore component's image holder and text holder. inflate adds the layout into the
 * given parent and binds that parent, which therefore becomes the root. bind requires both views
 * and throws on the first one missing.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class NutriscoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageHolderNutriscore;

  @NonNull
  public final TextView textHolderNutriscore;

  public NutriscoreBinding(@NonNull View rootView, @NonNull ImageView imageHolderNutriscore,
      @NonNull TextView textHolderNutriscore) {
    this.rootView = rootView;
    this.imageHolderNutriscore = imageHolderNutriscore;
    this.textHolderNutriscore = textHolderNutriscore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The image holder is looked up before the text holder. If both are missing, the exception names
   * only the image holder's id, and the text lookup never runs.
   */
  @NonNull
  public static NutriscoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imageHolderNutriscore = ViewBindings.findChildViewById(rootView, R.id.image_holder_nutriscore);
      if (imageHolderNutriscore == null) {
        id = R.id.image_holder_nutriscore;
        break missingId;
      }

      TextView textHolderNutriscore = ViewBindings.findChildViewById(rootView, R.id.text_holder_nutriscore);
      if (textHolderNutriscore == null) {
        id = R.id.text_holder_nutriscore;
        break missingId;
      }

      return new NutriscoreBinding(rootView, imageHolderNutriscore, textHolderNutriscore);
    }
    // Only a break reaches this line, so id always holds the id that failed to resolve.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static NutriscoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // parent gains the layout's views and is then bound as the root.
    inflater.inflate(R.layout.ds_component_nutriscore, parent);
    return bind(parent);
  }
}
