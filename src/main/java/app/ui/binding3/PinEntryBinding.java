/*
 * Binds a layout with a custom PIN edit text, a button, an icon, a progress bar inside the view
 * set, a loading container and three text views, all under a ConstraintLayout root. inflate builds
 * the tree from a numeric layout resource and passes its root to bind. bind checks the eight
 * children in a fixed order and either returns a binding holding all of them or throws with the
 * name of the first one that is absent.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.app.PinEntryEditText;

/**
 * Only references are kept. Showing or hiding the loading views and reading the entered PIN are
 * left to callers.
 */
public final class PinEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button actionButton;

  /**
   * A custom edit text type; bind casts the lookup result to it, so the view with this id must be
   * that class.
   */
  @NonNull
  public final PinEntryEditText pinEntry;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  /**
   * loadingContainer and progressBar are bound separately, so each can be changed on its own.
   */
  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  public PinEntryBinding(@NonNull ConstraintLayout root, @NonNull Button actionButton,
      @NonNull PinEntryEditText pinEntry, @NonNull ImageView icon, @NonNull TextView messageText,
      @NonNull LinearLayout loadingContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView hintText, @NonNull TextView footerText) {
    this.root = root;
    this.actionButton = actionButton;
    this.pinEntry = pinEntry;
    this.icon = icon;
    this.messageText = messageText;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(2131558674, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEntryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // On a break, id names the view that was not found. For example, if the progress bar is
    // absent, id is 2131363732 and the five views already found are dropped.
    missingId: {
      id = 2131362289;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362815;
      PinEntryEditText pinEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinEntry == null) {
        break missingId;
      }

      id = 2131363106;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363246;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363261;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = 2131363732;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364595;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131364597;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root must be a ConstraintLayout.
      return new PinEntryBinding((ConstraintLayout) rootView, actionButton, pinEntry, icon,
          messageText, loadingContainer, progressBar, hintText, footerText);
    }
    // The numeric id is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
