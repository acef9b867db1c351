package com.sgg.mega;

import unnamed.PermissionCallback;

/** Asks Android for a runtime permission for the game and hands the answer to callback. */
public final class PermissionHelper {

	public static final int REQUEST_CODE = 1;

	public PermissionCallback callback;
	public final Host host = new Host();

	/** The activity side: sends the request through the game's activity. */
	public static final class Host {

		public void requestPermission(String permission) {
			MonkeyGame.instance.requestPermissions(new String[] {permission}, REQUEST_CODE);
		}
	}

	/** The activity's answer to a request of this helper. */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == REQUEST_CODE && callback != null) {
			callback.onResult(grantResults.length > 0 && grantResults[0] == 0);
		}
	}
}
