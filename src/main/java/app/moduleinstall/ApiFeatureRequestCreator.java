/*
 * Rebuilds an ApiFeatureRequest from a Parcel by walking its tagged fields up to the end position
 * read at the start, and fills four constructor arguments by field number. newArray supplies typed
 * arrays for the Parcelable machinery.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.i0(parcel);
        ArrayList<Feature> optionalFeatures = null;
        String callingPackage = null;
        boolean allowInstantModuleDownload = false;
        String id = null;
        // Fields may arrive in any order, and one that is absent from the parcel keeps its
        // default: null for the list and the strings, false for the flag.
        while (parcel.dataPosition() < validate) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case (1):
                    optionalFeatures = SafeParcelReader.L(parcel, header, Feature.CREATOR);
                    break;
                case (2):
                    allowInstantModuleDownload = SafeParcelReader.P(parcel, header);
                    break;
                case (3):
                    id = SafeParcelReader.G(parcel, header);
                    break;
                case (4):
                    callingPackage = SafeParcelReader.G(parcel, header);
                    break;
                // Field numbers other than 1 to 4 are handed to h0 and are not stored.
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }
        // N receives the same end position once the loop has finished.
        SafeParcelReader.N(parcel, validate);
        return new ApiFeatureRequest(optionalFeatures, allowInstantModuleDownload, id,
                callingPackage);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApiFeatureRequest[size];
    }
}
