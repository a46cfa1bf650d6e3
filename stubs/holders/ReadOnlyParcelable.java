// Base of the Play services and ads holders in stubs/ that have a CREATOR: they are only read from parcels here, never written.
package holders;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ReadOnlyParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Throws, unlike the real Play services classes, which write themselves to a parcel.
        throw new UnsupportedOperationException(getClass().getName() + " is a holder that is only read");
    }
}
