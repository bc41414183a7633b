/*
 * Binds the scanner layout's overlay image, camera preview and text view under a ConstraintLayout
 * root. inflate produces the root view and hands it to bind. bind finds all three children by id
 * and stops at the first one that is absent, throwing a NullPointerException with that id's
 * resource name. Otherwise it returns the filled binding.
 */
package scanner;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import designsystem.R;

public final class ScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView scannerText;

  public ScannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView overlay,
      @NonNull PreviewView previewView, @NonNull TextView scannerText) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.previewView = previewView;
    this.scannerText = scannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.ds_component_scanner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path below reports the view that was not found.
    int id;
    missingId: {
      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanner_text;
      TextView scannerText = ViewBindings.findChildViewById(rootView, id);
      if (scannerText == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout, since otherwise the cast throws.
      return new ScannerBinding((ConstraintLayout) rootView, overlay, previewView, scannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
