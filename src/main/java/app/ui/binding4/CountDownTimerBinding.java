/*
 * Binds the views of a count-down timer layout that is merged straight into a caller's container,
 * so the binding has no root of its own and uses that container as its root. inflate adds the
 * layout's children to the parent and passes the parent to bind. bind looks up the cancel button,
 * background view, icon and message text by ID among the parent's descendants and throws if any of
 * them is absent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;
import com.google.android.material.button.MaterialButton;

public final class CountDownTimerBinding implements ViewBinding {
  /**
   * Holds the container the layout was merged into, or whatever view was given to bind, which is
   * why its type is plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton cancelTimerButton;

  @NonNull
  public final View timerBackgroundView;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final AppCompatTextView timerMessageText;

  public CountDownTimerBinding(@NonNull View rootView,
      @NonNull MaterialButton cancelTimerButton, @NonNull View timerBackgroundView,
      @NonNull AppCompatImageView timerIcon, @NonNull AppCompatTextView timerMessageText) {
    this.rootView = rootView;
    this.cancelTimerButton = cancelTimerButton;
    this.timerBackgroundView = timerBackgroundView;
    this.timerIcon = timerIcon;
    this.timerMessageText = timerMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here; merged
    // content has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's children become the
    // parent's children and the parent is the view to search.
    inflater.inflate(R.layout.ds_component_count_down_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static CountDownTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_timer_button;
      MaterialButton cancelTimerButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTimerButton == null) {
        break missingId;
      }

      id = R.id.timer_background_view;
      View timerBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (timerBackgroundView == null) {
        break missingId;
      }

      id = R.id.timer_icon;
      AppCompatImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.timer_message_text;
      AppCompatTextView timerMessageText = ViewBindings.findChildViewById(rootView, id);
      if (timerMessageText == null) {
        break missingId;
      }

      return new CountDownTimerBinding(rootView, cancelTimerButton, timerBackgroundView, timerIcon,
          timerMessageText);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
