/*
 * News entry filled by Gson from JSON and passable between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the same five strings in one fixed order: id,
 * attachment, header, summary, content. CREATOR hands the Parcel constructor to the framework.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FinancialNews implements Parcelable {

  @com.google.gson.annotations.SerializedName("id")
  private String id = null;

  @com.google.gson.annotations.SerializedName("attachment")
  private String attachment = null;

  @com.google.gson.annotations.SerializedName("header")
  private String header = null;

  @com.google.gson.annotations.SerializedName("summary")
  private String summary = null;

  @com.google.gson.annotations.SerializedName("content")
  private String content = null;

  public String getAttachment() {
    return this.attachment;
  }

  public String getContent() {
    return this.content;
  }

  public String getHeader() {
    return this.header;
  }

  public String getSummary() {
    return this.summary;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This order must match the Parcel constructor exactly, since strings are read back by
    // position. Reordering or adding a field on one side only shifts every later value into the
    // wrong field.
    parcel.writeString(id);
    parcel.writeString(attachment);
    parcel.writeString(header);
    parcel.writeString(summary);
    parcel.writeString(content);
  }

  public static final Creator<FinancialNews> CREATOR = new Creator<FinancialNews>() {
    @Override public FinancialNews createFromParcel(Parcel parcel) {
      return new FinancialNews(parcel);
    }

    // The framework uses this to size typed arrays; slots start null.
    @Override public FinancialNews[] newArray(int size) {
      return new FinancialNews[size];
    }
  };

  /**
   * No-argument constructor for JSON deserialization and plain creation; every field starts null.
   */
  public FinancialNews() {
  }

  public FinancialNews(Parcel parcel) {
    id = parcel.readString();
    attachment = parcel.readString();
    header = parcel.readString();
    summary = parcel.readString();
    content = parcel.readString();
  }
}
