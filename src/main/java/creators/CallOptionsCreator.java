/*
 * Rebuilds a CallOptionsModel from a Parcel by reading its fields one after another and passing
 * them to the model's constructor. newArray only allocates a typed array of the requested size,
 * filled with nulls.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.calls.CallOptionsModel;

/**
 * Parcelable.Creator of CallOptionsModel. kind is stored only (CallOptionsModel passes 27).
 * Reads the fields in the order CallOptionsModel.writeToParcel writes them: three strings, two
 * nullable ints each behind a presence int, category, two booleans as ints, and itemType.
 */
public final class CallOptionsCreator implements Parcelable.Creator<CallOptionsModel> {
    public final int kind;

    public CallOptionsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CallOptionsModel createFromParcel(Parcel source) {
        String id = source.readString();
        String name = source.readString();
        String selectedName = source.readString();
        // A zero presence int means null and no value follows; any other value is followed by the
        // int itself. Ints 1, 42 give 42; a single 0 gives null, and the next read starts on the
        // following field.
        Integer iconEnabled = source.readInt() == 0 ? null : source.readInt();
        Integer iconDisabled = source.readInt() == 0 ? null : source.readInt();
        String category = source.readString();
        // Any non-zero int reads as true, so the writer's 1 and 0 map back to true and false.
        boolean enabled = source.readInt() != 0;
        boolean selected = source.readInt() != 0;
        int itemType = source.readInt();
        return new CallOptionsModel(id, name, selectedName, iconEnabled, iconDisabled, category, enabled, selected, itemType);
    }

    @Override
    public CallOptionsModel[] newArray(int size) {
        return new CallOptionsModel[size];
    }
}
