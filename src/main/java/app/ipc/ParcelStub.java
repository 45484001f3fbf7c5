/*
 * Base binder stub whose transaction handling depends on a mode fixed by the constructor used.
 * Mode 0 verifies the interface token and passes the call to dispatchTransaction for subclasses to
 * handle. Mode 1 reads one optional Bundle for code 1 and delivers it to a BundleCallbackStub. In
 * both modes, codes above the user range go first to Binder's own handling.
 */
package app.ipc;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BundleCallbackStub;
import app.binder.ParcelUtils;

public abstract class ParcelStub extends Binder implements IInterface {
    /**
     * 0 when built with a descriptor, 1 from the no-argument constructor; it selects the
     * onTransact branch.
     */
    public final int mode;

    public ParcelStub(String descriptor) {
        this.mode = 0;
        // Registers this object as the local interface, so queryLocalInterface with the same
        // descriptor returns it directly.
        attachInterface(this, descriptor);
    }

    /**
     * Returns false for every code, which reports the transaction as not handled.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (this.mode) {
        }
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle bundle;
        switch (this.mode) {
            case 0:
                // 16777215 is IBinder.LAST_CALL_TRANSACTION. Higher codes are system transactions
                // that Binder handles itself, and they reach dispatch only if it declines them.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // A missing or different interface token throws SecurityException before any
                    // payload is read.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(code, data, reply);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // This branch requires the object to be a BundleCallbackStub; any other mode-1
                // subclass throws ClassCastException.
                BundleCallbackStub stub = (BundleCallbackStub) this;
                if (code != 1) {
                    return false;
                }
                int marker = ParcelUtils.marker;
                // A leading int of 0 marks a null Bundle, and any nonzero value means a Bundle
                // follows.
                if (data.readInt() == 0) {
                    bundle = null;
                } else {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                }
                // Bytes left over after the Bundle are rejected, not delivered. For example, 12
                // unread bytes produce a message that ends in 12.
                int dataAvail = data.dataAvail();
                if (dataAvail <= 0) {
                    stub.onBundle(bundle);
                    reply.writeNoException();
                    return true;
                }
                StringBuilder sb = new StringBuilder(56);
                sb.append("Parcel data not fully consumed, unread size: ");
                sb.append(dataAvail);
                throw new BadParcelableException(sb.toString());
        }
    }

    /**
     * Sets mode 1 without attaching an interface descriptor.
     */
    public ParcelStub() {
        this.mode = 1;
    }
}
