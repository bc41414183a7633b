/*
 * Holds typed references to the message component's eight child views: a barrier, an image, title
 * and description texts, a RecyclerView and three LoaderMaterialButton buttons. inflate adds the
 * layout into the caller's parent and hands that parent to bind, so the parent is the binding's
 * root. bind resolves every view by id before constructing anything and throws on the first one it
 * cannot find. As a result, a MessageBinding obtained through bind or inflate never holds a null
 * field.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.LoaderMaterialButton;

import app.design.config.R;

public final class MessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier messageButtonStartBarrier;

  @NonNull
  public final AppCompatTextView messageDescription;

  @NonNull
  public final AppCompatImageView messageImage;

  @NonNull
  public final LoaderMaterialButton messagePrimaryButton;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final LoaderMaterialButton messageSecondaryButton;

  @NonNull
  public final LoaderMaterialButton messageThirdButton;

  @NonNull
  public final AppCompatTextView messageTitle;

  /**
   * Stores the given views without checking them; only bind and inflate guarantee that none is
   * null.
   */
  public MessageBinding(@NonNull View rootView, @NonNull Barrier messageButtonStartBarrier,
      @NonNull AppCompatTextView messageDescription, @NonNull AppCompatImageView messageImage,
      @NonNull LoaderMaterialButton messagePrimaryButton,
      @NonNull RecyclerView messageRecyclerView, @NonNull LoaderMaterialButton messageSecondaryButton,
      @NonNull LoaderMaterialButton messageThirdButton, @NonNull AppCompatTextView messageTitle) {
    this.rootView = rootView;
    this.messageButtonStartBarrier = messageButtonStartBarrier;
    this.messageDescription = messageDescription;
    this.messageImage = messageImage;
    this.messagePrimaryButton = messagePrimaryButton;
    this.messageRecyclerView = messageRecyclerView;
    this.messageSecondaryButton = messageSecondaryButton;
    this.messageThirdButton = messageThirdButton;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up ids in a fixed order: barrier, description, image, primary button, recycler view,
   * secondary button, third button, title. The first null result stores its id and breaks out of
   * the labeled block, so the later lookups never run. For example, if both the description and
   * the title are missing, only the description id is reported, because it is checked second and
   * the title last.
   */
  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Barrier messageButtonStartBarrier = ViewBindings.findChildViewById(rootView, R.id.message_button_start_barrier);
      if (messageButtonStartBarrier == null) {
        id = R.id.message_button_start_barrier;
        break missingId;
      }

      AppCompatTextView messageDescription = ViewBindings.findChildViewById(rootView, R.id.message_description);
      if (messageDescription == null) {
        id = R.id.message_description;
        break missingId;
      }

      AppCompatImageView messageImage = ViewBindings.findChildViewById(rootView, R.id.message_image);
      if (messageImage == null) {
        id = R.id.message_image;
        break missingId;
      }

      LoaderMaterialButton messagePrimaryButton = ViewBindings.findChildViewById(rootView, R.id.message_primary_button);
      if (messagePrimaryButton == null) {
        id = R.id.message_primary_button;
        break missingId;
      }

      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, R.id.message_recyclerview);
      if (messageRecyclerView == null) {
        id = R.id.message_recyclerview;
        break missingId;
      }

      LoaderMaterialButton messageSecondaryButton = ViewBindings.findChildViewById(rootView, R.id.message_secondary_button);
      if (messageSecondaryButton == null) {
        id = R.id.message_secondary_button;
        break missingId;
      }

      LoaderMaterialButton messageThirdButton = ViewBindings.findChildViewById(rootView, R.id.message_third_button);
      if (messageThirdButton == null) {
        id = R.id.message_third_button;
        break missingId;
      }

      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, R.id.message_title);
      if (messageTitle == null) {
        id = R.id.message_title;
        break missingId;
      }

      // Reached only when all eight lookups returned a view, so each constructor argument is
      // non-null.
      return new MessageBinding(rootView, messageButtonStartBarrier, messageDescription,
          messageImage, messagePrimaryButton, messageRecyclerView, messageSecondaryButton,
          messageThirdButton, messageTitle);
    }
    // Runs only after a break, and every break assigns id first, which satisfies Java's
    // definite-assignment rule. getResourceName turns the int id into its package:type/name text
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The layout's views are attached into parent, and parent, not a new view, is what gets bound.
    inflater.inflate(R.layout.ds_component_message, parent);
    return bind(parent);
  }
}
