/*
 * A fixed set of two-letter lowercase codes, each paired with one constant; from() matches a
 * string to its constant ignoring case.
 */
package net.lanvetec.presentation.common;

public enum CarrierCode {

	SN("sn"),
	NA("na"),
	KA("ka"),
	FA("fa"),
	AP("ap"),
	GO("go"),
	AC("ac");

	String value;

	CarrierCode(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	public static CarrierCode from(String value) {
		for (CarrierCode scd : CarrierCode.values()) {
			if (scd.value.equalsIgnoreCase(value)) {
				return scd;
			}
		}
		// Unmatched or null input falls back to SN, e.g. "Ka" gives KA but "xx" gives SN.
		return CarrierCode.SN;
	}
}
