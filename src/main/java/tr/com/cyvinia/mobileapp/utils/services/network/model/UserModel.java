/*
 * Carries a user's profile fields, which Gson fills from JSON. Each field is tied to its key by
 * SerializedName, so the Java names can change without changing the wire format.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

public class UserModel
{
	/**
	 * The JSON key is "birthdate"; getBirthDay and setBirthDay read and write this field.
	 */
	@SerializedName("birthdate")
	private String birthDate;

	/**
	 * customerNumber and phone are primitive longs, so a key absent from the JSON leaves them 0
	 * rather than null.
	 */
	@SerializedName("customerNumber")
	private long customerNumber;
	@SerializedName("email")
	private String email;

	@SerializedName("name")
	private String name;

	@SerializedName("phone")
	private long phone;
	@SerializedName("surname")
	private String surname;
	@SerializedName("userAnalyticId")
	private String userAnalyticId;

	public String getBirthDay()
	{
		return this.birthDate;
	}

	public long getCustomerNumber()
	{
		return this.customerNumber;
	}

	public String getEmail()
	{
		return this.email;
	}

	public String getName()
	{
		return this.name;
	}

	public long getPhone()
	{
		return this.phone;
	}

	public String getSurname()
	{
		return this.surname;
	}

	public String getUserAnalyticId()
	{
		return this.userAnalyticId;
	}

	public void setBirthDay(final String birthDay)
	{
		this.birthDate = birthDay;
	}

	public void setCustomerNumber(final long customerNumber)
	{
		this.customerNumber = customerNumber;
	}

	public void setEmail(final String email)
	{
		this.email = email;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public void setPhone(final long phone)
	{
		this.phone = phone;
	}

	public void setSurname(final String surname)
	{
		this.surname = surname;
	}

	public void setUserAnalyticId(final String userAnalyticId)
	{
		this.userAnalyticId = userAnalyticId;
	}
}
