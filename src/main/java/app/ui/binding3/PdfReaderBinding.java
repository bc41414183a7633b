package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.widget.PDFReader;

public final class PdfReaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final PDFReader rootView;

  @NonNull
  public final PDFReader pdfreader;

  public PdfReaderBinding(@NonNull PDFReader rootView, @NonNull PDFReader pdfreader) {
    this.rootView = rootView;
    this.pdfreader = pdfreader;
  }

  @Override
  @NonNull
  public PDFReader getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root and the parent only supplies
    // layout params. Passing attachToParent as true needs a non-null parent.
    @NonNull final View root = inflater.inflate(R.layout.pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfReaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the reader itself, so both fields hold the same view. A root of another
    // type throws ClassCastException.
    return new PdfReaderBinding((PDFReader) rootView, (PDFReader) rootView);
  }
}
