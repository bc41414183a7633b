/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a parcel by reading tagged fields until
 * the bound returned by i0, then passing that bound to N before constructing the result.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    final int end = SafeParcelReader.i0(parcel);
    var version = 0;
    var bundle = (Bundle) null;
    var type = 0;
    // Fields are matched by id, not position, so any order works. Ids 1 and 2 go to version and
    // type, id 3 goes to the bundle, and any other id is handed to h0. Missing fields leave
    // version and type at 0 and the bundle null.
    while (parcel.dataPosition() < end) {
      final int header = SafeParcelReader.X(parcel);
      final int fieldId = SafeParcelReader.O(header);
      switch (fieldId) {
        case 1:
          version = SafeParcelReader.Z(parcel, header);
          break;
        case 2:
          type = SafeParcelReader.Z(parcel, header);
          break;
        case 3:
          bundle = SafeParcelReader.g(parcel, header);
          break;
        default:
          SafeParcelReader.h0(parcel, header);
          break;
      }
    }
    SafeParcelReader.N(parcel, end);
    return new GoogleSignInOptionsExtensionParcelable(version, type, bundle);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of the requested length filled with nulls, as the Parcelable contract
    // expects.
    return new GoogleSignInOptionsExtensionParcelable[i];
  }
}
