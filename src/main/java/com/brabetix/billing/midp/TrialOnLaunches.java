/*
 * Counts launches as empty records in a persistent record store. Once the count reaches the limit,
 * it shows a message alert that stays until dismissed and reports expiry to the caller.
 */
package com.brabetix.billing.midp;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class TrialOnLaunches {

	private static boolean isCheckedExpiration = false;

	public static boolean expirationOnLaunches(MIDlet midlet) {
		// After setIsCheckedExpiration, every call returns false without opening the store.
		if (isCheckedExpiration) {
			return false;
		}
		// A record store error also falls through to the alert.
		try {
			RecordStore store = RecordStore.openRecordStore("launches", true);
			if (store.getNumRecords() < MasUrl.MAS_EXPIRATION_LAUNCHES) {
				// Each call below the limit adds one record, so with a limit of 2 the third call
				// shows the alert.
				store.addRecord(null, 0, 0);
				store.closeRecordStore();
				return false;
			}
			store.closeRecordStore();
		} catch (Exception exception) {
		}
		Alert alert = new Alert(null, MasUrl.DISPLAY_MESSAGE, null, null);
		alert.setTimeout(Alert.FOREVER);
		Display.getDisplay(midlet).setCurrent(alert);
		return true;
	}

	public static void setIsCheckedExpiration() {
		isCheckedExpiration = true;
	}
}
