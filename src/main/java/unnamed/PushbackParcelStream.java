/*
 * Input stream over a parcel file descriptor with a one-byte pushback buffer; closing it first
 * releases the owner's handle, then closes the underlying stream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class PushbackParcelStream extends PushbackInputStream {

    public final ParcelOwner owner;

    public PushbackParcelStream(ParcelOwner owner,
                                ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream) {
        super(autoCloseInputStream, 1);
        this.owner = owner;
    }

    @Override
    public final synchronized void close() throws IOException {
        ((Releasable) owner.handle).release();
        super.close();
    }
}
