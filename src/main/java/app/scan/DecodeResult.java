/*
 * Holds a scanned barcode, a phone and a confirmed flag, and records whether setPhone received the
 * same phone that was already stored.
 */
package app.scan;

public class DecodeResult {
	public String barcode;
	public String phone;
	private boolean phoneRepeated;
	public boolean confirmed;
	public DecodeResult() {
	}
	public DecodeResult(String barcode) {
		this.barcode = barcode;
	}
	public DecodeResult(String barcode, String phone, boolean confirmed) {
		this.barcode = barcode;
		this.phone = phone;
		this.confirmed = confirmed;
	}
	public boolean isPhoneRepeated() { return phoneRepeated; }
	public void reset() {
		barcode = null; phone = null; confirmed = false;
		phoneRepeated = false;
	}
	public void setPhone(String phone) {
		// Comparing before assigning is what detects the repeat; a null argument throws
		// NullPointerException.
		phoneRepeated = phone.equals(this.phone);
		this.phone = phone;
	}
	@Override public String toString() { return "DecodeResult{barcode='" + barcode + "', phone='" + phone + '\'' + '}'; }
}
