/*
 * Turns the customer_service layout, whose root is a LinearLayout, into typed fields. inflate
 * builds the tree and hands its root to bind, which looks up twelve children by id in a fixed
 * order and fails with a NullPointerException that names the first one not found. Besides the
 * platform widgets, the children include a ComposeView host and a custom card view. The object
 * only stores references; reading and changing the views is left to callers.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.presentation.components.service.CustomerServiceCardView;

/**
 * All fields are final and set once. getRoot returns the LinearLayout through the ViewBinding
 * interface, so generic code can attach the tree without knowing this class.
 */
public final class CustomerServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Compose content for this host is supplied from code with setContent; the layout holds only the
   * empty container.
   */
  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * The lookup result is cast to this custom view type at the assignment in bind. The id must
   * therefore point to an instance of this class, or binding fails with ClassCastException instead
   * of the missing-id message.
   */
  @NonNull
  public final CustomerServiceCardView serviceCardView;

  public CustomerServiceBinding(@NonNull LinearLayout root, @NonNull ComposeView composeHeader,
      @NonNull LinearLayout contentLayout, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull Button tertiaryButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView iconImage,
      @NonNull TextView captionText, @NonNull TextView footerText,
      @NonNull ConstraintLayout cardContainer, @NonNull CustomerServiceCardView serviceCardView) {
    this.root = root;
    this.composeHeader = composeHeader;
    this.contentLayout = contentLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.footerText = footerText;
    this.cardContainer = cardContainer;
    this.serviceCardView = serviceCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's root. With a parent, this returns
    // the parent instead.
    View root = inflater.inflate(R.layout.customer_service, parent, false);
    // A true flag with a null parent fails at addView; callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // On a break, id still holds the id of the lookup that failed. For example, a missing footer
    // leaves id at R.id.customer_service_footer_text, and the nine views found before it are
    // thrown away.
    missingId: {
      id = R.id.customer_service_compose_header;
      ComposeView composeHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeHeader == null) {
        break missingId;
      }

      id = R.id.customer_service_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customer_service_primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.customer_service_secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.customer_service_tertiary_button;
      Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.customer_service_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.customer_service_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.customer_service_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.customer_service_caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.customer_service_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.customer_service_card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // This is the last lookup. The constructor below runs only if this one and all eleven before
      // it returned non-null.
      id = R.id.customer_service_service_card_view;
      CustomerServiceCardView serviceCardView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardView == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; a tree with any other root
      // type throws ClassCastException here.
      return new CustomerServiceBinding((LinearLayout) rootView, composeHeader, contentLayout,
          primaryButton, secondaryButton, tertiaryButton, titleText, subtitleText, iconImage,
          captionText, footerText, cardContainer, serviceCardView);
    }
    // Converts the failing id into its resource name, so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
