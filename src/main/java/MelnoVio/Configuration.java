/*
 * Keeps one string per key across runs, in a record store named by the key that holds at most
 * record 1. Set and Get each open the store, creating it if needed, and close it before returning,
 * so no handle is kept between calls.
 */
package MelnoVio;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Values kept across runs, one record store a key.
 */
public class Configuration {

	public static void Set(String key, String value) throws RecordStoreException {
		RecordStore rs = RecordStore.openRecordStore(key, true);
		byte[] data = value.getBytes();
		// Only the first Set on a key adds a record, and later ones overwrite record 1, so the
		// store never grows past one record. Both methods use the platform's default encoding, so
		// Get reads back what Set wrote.
		if (rs.getNumRecords() == 0) {
			rs.addRecord(data, 0, data.length);
		} else {
			rs.setRecord(1, data, 0, data.length);
		}
		rs.closeRecordStore();
	}

	// A key never set reads as "".
	public static String Get(String key) throws RecordStoreException {
		RecordStore rs = RecordStore.openRecordStore(key, true);
		String value = "";
		if (rs.getNumRecords() > 0) {
			value = new String(rs.getRecord(1));
		}
		rs.closeRecordStore();
		return value;
	}
}
