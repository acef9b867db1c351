/*
 * Receives binder transactions and routes each numeric code from 1 to 15 to an abstract
 * activity-style callback that a subclass supplies. Each case reads its arguments from data in a
 * fixed order, calls ParcelHelper.enforceNoDataAvail after the last one, invokes the callback and
 * writes the no-exception header to reply before any result. Handled codes return true and any
 * other code returns false, so codes and argument order must stay in step with whoever writes the
 * parcels.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class AdOverlayStub extends BinderStub implements AdOverlayCallbacks {
  public static final int interfaceVersion = 0;

  public AdOverlayStub() {
    // The descriptor string handed to the superclass names the interface these transactions belong
    // to.
    super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
  }

  @Override
  public final boolean onTransact(
      int code, Parcel data, Parcel reply) {
    switch (code) {
      case 1:
        Bundle savedInstanceState = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        this.onCreate(savedInstanceState);
        reply.writeNoException();
        break;
      case 2:
        this.onStart();
        reply.writeNoException();
        break;
      case 3:
        this.onResume();
        reply.writeNoException();
        break;
      case 4:
        this.onPause();
        reply.writeNoException();
        break;
      case 5:
        this.onStop();
        reply.writeNoException();
        break;
      case 6:
        Bundle savedInstanceState2 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        this.onSaveInstanceState(savedInstanceState2);
        reply.writeNoException();
        // The same Bundle is written back after the callback, so entries the callback saves into
        // it reach the caller.
        ParcelHelper.writeBundle(reply, savedInstanceState2);
        break;
      case 7:
        this.onBackPressed();
        reply.writeNoException();
        break;
      case 8:
        this.onDestroy();
        reply.writeNoException();
        break;
      case 9:
        this.onRestart();
        reply.writeNoException();
        break;
      case 10:
        this.onFinish();
        reply.writeNoException();
        break;
      case 11:
        boolean isFinishing = isFinishing();
        reply.writeNoException();
        // The boolean travels as an int, 1 for true and 0 for false.
        reply.writeInt(isFinishing ? 1 : 0);
        break;
      case 12:
        // Arguments are read in the order request code, result code, Intent; swapping them would
        // misread the parcel.
        int requestCode = data.readInt();
        int resultCode = data.readInt();
        Intent data2 = (Intent) ParcelHelper.readParcelable(data, Intent.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        this.onActivityResult(requestCode, resultCode, data2);
        reply.writeNoException();
        break;
      case 13:
        // The binder is read and wrapped, but no callback is invoked for this code.
        ObjectWrapper.asInterface(data.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(data);
        reply.writeNoException();
        break;
      case 14:
        this.onRelease();
        reply.writeNoException();
        break;
      case 15:
        int requestCode2 = data.readInt();
        String[] permissions = data.createStringArray();
        int[] grantResults = data.createIntArray();
        ParcelHelper.enforceNoDataAvail(data);
        this.onRequestPermissionsResult(requestCode2, permissions, grantResults);
        reply.writeNoException();
        break;
      default:
        return false;
    }
    return true;
  }

}
