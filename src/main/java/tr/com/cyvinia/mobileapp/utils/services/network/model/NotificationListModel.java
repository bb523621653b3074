/*
 * A notification entry that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order. checkStatus has no @SerializedName, so Gson uses its field name, and it is left out of
 * the parcel.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationListModel implements Parcelable {

	@SerializedName("recordId")
	private String recordId;

	@SerializedName("redirectionPage")
	private Integer redirectionPage;

	@SerializedName("prefix")
	private String prefix;

	/**
	 * The JSON key "notificationTitle" lands in name, read and written through getName and
	 * setName.
	 */
	@SerializedName("notificationTitle")
	private String name;

	@SerializedName("read")
	private Boolean readStatus;

	@SerializedName("content")
	private String content;

	@SerializedName("renewalCode")
	private String renewalCode;

	@SerializedName("contractCode")
	private String contractCode;

	/**
	 * Not written to the parcel, so an object rebuilt from a Parcel gets false back from this
	 * initializer, whatever the value was before.
	 */
	private Boolean checkStatus = false;

	/**
	 * Reads six strings, then two nullable values, in the same order that writeToParcel writes
	 * them. Changing one order without the other would shift every later field into the wrong
	 * slot.
	 */
	protected NotificationListModel(Parcel in) {
		this.recordId = in.readString();
		this.name = in.readString();
		this.content = in.readString();
		this.contractCode = in.readString();
		this.prefix = in.readString();
		this.renewalCode = in.readString();
		// readValue is used because writeValue records the type and also allows null, which a
		// plain int read could not represent.
		this.redirectionPage = (Integer) in.readValue(Integer.class.getClassLoader());
		// readStatus travels as a nullable value, so a missing read flag reads back as null.
		this.readStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	public static final Creator<NotificationListModel> CREATOR = new Creator<NotificationListModel>() {
		@Override
		public NotificationListModel createFromParcel(Parcel in) {
			return new NotificationListModel(in);
		}

		@Override
		public NotificationListModel[] newArray(int size) {
			return new NotificationListModel[size];
		}
	};

	public NotificationListModel() {
	}

	public static Creator<NotificationListModel> getCREATOR() {
		return CREATOR;
	}

	public Boolean getCheckStatus() {
		return checkStatus;
	}

	public String getContent() {
		return content;
	}

	public String getContractCode() {
		return contractCode;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public Boolean getReadStatus() {
		return readStatus;
	}

	public String getRecordId() {
		return recordId;
	}

	public Integer getRedirectionPage() {
		return redirectionPage;
	}

	public String getRenewalCode() {
		return renewalCode;
	}

	public void setCheckStatus(Boolean checkStatus) {
		this.checkStatus = checkStatus;
	}

	/**
	 * setChecked and setCheckStatus both write checkStatus; likewise setRead and setReadStatus
	 * both write readStatus.
	 */
	public void setChecked(Boolean checkStatus) {
		this.checkStatus = checkStatus;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setRead(Boolean readStatus) {
		this.readStatus = readStatus;
	}

	public void setReadStatus(Boolean readStatus) {
		this.readStatus = readStatus;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public void setRedirectionPage(Integer redirectionPage) {
		this.redirectionPage = redirectionPage;
	}

	public void setRenewalCode(String renewalCode) {
		this.renewalCode = renewalCode;
	}

	@Override
	public int describeContents() {
		// 0 means the flattened contents carry no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.recordId);
		dest.writeString(this.name);
		dest.writeString(this.content);
		dest.writeString(this.contractCode);
		dest.writeString(this.prefix);
		dest.writeString(this.renewalCode);
		dest.writeValue(this.redirectionPage);
		dest.writeValue(this.readStatus);
	}
}
