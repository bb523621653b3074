/*
 * Holds IBAN payment details with an optional nested BankParameter. It offers two readiness checks
 * for payment screens and writes all four values to JSON by hand.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BankAccountParameter implements BaseParameter {

	/**
	 * Both readiness checks demand exactly this length, so an IBAN of 25 or 27 characters counts
	 * as not ready.
	 */
	private static final int IBAN_NUMBER_LENGTH = 26;

	private BankParameter bank;
	private String ibanNumber;
	private String ibanPaymentDay;

	/**
	 * Starts at 0 and is always written to JSON, even when never set.
	 */
	private int bankInfoType = 0;

	public BankParameter getBank() {
		return bank;
	}

	public int getBankInfoType() {
		return bankInfoType;
	}

	public String getIbanNumber() {
		return ibanNumber;
	}

	public String getIbanPaymentDay() {
		return ibanPaymentDay;
	}

	/**
	 * Ready only with a 26-character IBAN and a non-null payment day; an empty payment day string
	 * still passes, since only null is rejected.
	 */
	public boolean hasIbanReadyToProceed() {
		return ibanNumber != null && ibanNumber.length() == IBAN_NUMBER_LENGTH && ibanPaymentDay != null;
	}

	/**
	 * Same IBAN length test, but without requiring a payment day.
	 */
	public boolean hasIbanReadyToProceedFromChoosePayment() {
		return ibanNumber != null && ibanNumber.length() == IBAN_NUMBER_LENGTH;
	}

	public void setBank(BankParameter bank) {
		this.bank = bank;
	}

	public void setBankInfoType(int bankInfoType) {
		this.bankInfoType = bankInfoType;
	}

	public void setIbanNumber(String ibanNumber) {
		this.ibanNumber = ibanNumber;
	}

	public void setIbanPaymentDay(String ibanPaymentDay) {
		this.ibanPaymentDay = ibanPaymentDay;
	}

	@Override
	public HashMap<String, Object> toHashMap() {
		return null;
	}

	@Override
	public JSONObject toJSON() {
		JSONObject object = new JSONObject();
		try {
			object.put("ibanNumber", ibanNumber);
			// The nested bank goes through its own toJSON. Putting a null value removes the key,
			// so a missing bank, IBAN or payment day is left out of the object.
			object.put("bank", bank == null ? null : bank.toJSON());
			object.put("ibanPaymentDay", ibanPaymentDay);
			object.put("bankInfoType",bankInfoType);
		} catch (JSONException e) {
			// Any JSONException discards the partly built object and returns null.
			return null;
		}
		return object;
	}
}
