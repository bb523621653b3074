/*
 * Holds a risk survey result as a title, a description and a RiskType, built either from a JSON
 * object or from an Android Parcel, and written back to a Parcel. writeToParcel and the Parcel
 * constructor must handle the three fields in the same order (title, description, risk type), or
 * the values come back on the wrong fields.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;

public class SubmitFundRiskSurveyModel implements Parcelable
{
	private String riskDescription;
	private String riskTitle;
	private RiskType riskType;

	public SubmitFundRiskSurveyModel(final String riskTitle, final String riskDescription, final RiskType riskType)
	{
		this.riskTitle = riskTitle;
		this.riskDescription = riskDescription;
		this.riskType = riskType;
	}

	public String getRiskDescription()
	{
		return this.riskDescription;
	}

	public String getRiskTitle()
	{
		return this.riskTitle;
	}

	public RiskType getRiskType()
	{
		return this.riskType;
	}

	public void setRiskDescription(final String riskDescription)
	{
		this.riskDescription = riskDescription;
	}

	public void setRiskTitle(final String riskTitle)
	{
		this.riskTitle = riskTitle;
	}

	public void setRiskType(final RiskType riskType)
	{
		this.riskType = riskType;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeString(this.riskTitle);
		dest.writeString(this.riskDescription);
		// writeSerializable takes a Serializable value, so RiskType must implement it; the Parcel
		// constructor reads it back with readSerializable and a cast.
		dest.writeSerializable(this.riskType);
	}

	/**
	 * On a missing key or a wrong type the JSONException is caught and printed, so fields read
	 * before the failing key keep their values and the rest stay null; for example, a missing
	 * "riskDescription" leaves riskType null as well.
	 */
	public SubmitFundRiskSurveyModel(final JSONObject jsonObject)
	{
		try
		{
			this.riskTitle = jsonObject.getString("riskTitle");
			this.riskDescription = jsonObject.getString("riskDescription");
			this.riskType = RiskType.fromInteger(jsonObject.getInt("riskType"));
		}
		catch (final JSONException e)
		{
			e.printStackTrace();
		}
	}

	protected SubmitFundRiskSurveyModel(final Parcel in)
	{
		this.riskTitle = in.readString();
		this.riskDescription = in.readString();
		this.riskType = (RiskType) in.readSerializable();
	}

	public static final Parcelable.Creator<SubmitFundRiskSurveyModel> CREATOR = new Parcelable.Creator<SubmitFundRiskSurveyModel>()
	{
		@Override
		public SubmitFundRiskSurveyModel createFromParcel(final Parcel source)
		{
			return new SubmitFundRiskSurveyModel(source);
		}

		@Override
		public SubmitFundRiskSurveyModel[] newArray(final int size)
		{
			return new SubmitFundRiskSurveyModel[size];
		}
	};
}
