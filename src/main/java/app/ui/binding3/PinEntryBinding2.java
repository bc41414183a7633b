/*
 * Binds a PIN entry layout rooted at a ConstraintLayout: a PinEntryEditText plus a button, an
 * image, a progress bar, a Compose host, a container and six text views. Callers either inflate it
 * or bind an existing view, and both routes end in bind. bind resolves all twelve children in a
 * fixed order and returns only when every one exists. The first missing child stops the search and
 * is reported by resource name in a NullPointerException, so a layout edit that drops a view fails
 * at bind time rather than later.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.app.PinEntryEditText;

import androidx.annotation.Nullable;

public final class PinEntryBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * Assigns the root and all twelve children with no checks; creating an instance directly
   * bypasses the guarantee that bind gives.
   */
  public PinEntryBinding2(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ComposeView composeView, @NonNull PinEntryEditText pinEntry,
      @NonNull ImageView imageView, @NonNull TextView infoText, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TextView helperText,
      @NonNull TextView errorText, @NonNull TextView detailText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.composeView = composeView;
    this.pinEntry = pinEntry;
    this.imageView = imageView;
    this.infoText = infoText;
    this.container = container;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.helperText = helperText;
    this.errorText = errorText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEntryBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEntryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but the root still gets layout params from
    // a non-null parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(2131558690, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEntryBinding2 bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id still holding the id that was being
    // searched at that moment.
    missingId: {
      id = 2131362289;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362515;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131362815;
      PinEntryEditText pinEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinEntry == null) {
        break missingId;
      }

      id = 2131363106;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363246;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131363261;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363732;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364595;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364597;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // Lookup order decides which view is reported when several are missing. Here titleText and
      // helperText are checked before errorText, detailText and footerText.
      id = 2131364588;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131364589;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131364590;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // All twelve lookups passed; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new PinEntryBinding2((ConstraintLayout) rootView, button, composeView, pinEntry,
          imageView, infoText, container, progressBar, titleText, helperText, errorText, detailText,
          footerText);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
