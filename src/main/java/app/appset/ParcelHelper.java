/*
 * Helpers for nullable values in Parcels. readParcelable undoes writeParcelable and must read at
 * the same position the write used.
 */
package app.appset;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads the values of the AppSet service calls; a null parcelable is a 0 flag. */
public final class ParcelHelper {
  private ParcelHelper() {}

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static void writeStrongInterface(Parcel parcel, IInterface value) {
    // A null interface is written as a null binder.
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    // Flag 0 returns null without calling the creator; any other flag reads the object.
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }
}
