/*
 * Parses a tax discount calculation response into four AmountModel values and a list of TextModel
 * info texts. The JSON constructor is the only way to build it, and the setters then replace
 * fields one by one. All reads run in a fixed order inside one try block, so the first
 * JSONException stops every read after it.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaxDiscountCalculateModel
{
	private AmountModel incomeTaxBaseAmount;
	private AmountModel incomeTaxWithDiscountAmount;
	private AmountModel totalTaxDiscountAmount;
	private AmountModel incomeTaxWithoutDiscountAmount;
	private ArrayList<TextModel> infoTexts;

	public TaxDiscountCalculateModel(final JSONObject jsonObject)
	{
		try
		{
			// totalTaxDiscountAmount is read first, so if its key is missing, all four amounts and
			// infoTexts stay null.
			this.totalTaxDiscountAmount = new AmountModel(jsonObject.getJSONObject("totalTaxDiscountAmount"));
			this.incomeTaxBaseAmount = new AmountModel(jsonObject.getJSONObject("incomeTaxBaseAmount"));
			this.incomeTaxWithDiscountAmount = new AmountModel(jsonObject.getJSONObject("incomeTaxWithDiscountAmount"));
			this.incomeTaxWithoutDiscountAmount = new AmountModel(jsonObject.getJSONObject("incomeTaxWithoutDiscountAmount"));

			// The list exists before "infoTexts" is read, so once the amounts have parsed, a
			// missing array leaves an empty list rather than null.
			this.infoTexts = new ArrayList<TextModel>();
			final JSONArray jsonArray = jsonObject.getJSONArray("infoTexts");
			// Entries are added in array order and are not sorted by TextModel order; an element
			// that is not an object ends the loop, and the entries before it are kept.
			for (int i = 0; i < jsonArray.length(); i++)
			{
				this.infoTexts.add(new TextModel(jsonArray.getJSONObject(i)));
			}
		}
		catch (final JSONException e)
		{
			e.printStackTrace();
		}
	}

	public AmountModel getIncomeTaxBaseAmount()
	{
		return this.incomeTaxBaseAmount;
	}

	public AmountModel getIncomeTaxWithDiscountAmount()
	{
		return this.incomeTaxWithDiscountAmount;
	}

	public AmountModel getIncomeTaxWithoutDiscountAmount()
	{
		return this.incomeTaxWithoutDiscountAmount;
	}

	public ArrayList<TextModel> getInfoTexts()
	{
		return this.infoTexts;
	}

	public AmountModel getTotalTaxDiscountAmount()
	{
		return this.totalTaxDiscountAmount;
	}

	public void setIncomeTaxBaseAmount(final AmountModel incomeTaxBaseAmount)
	{
		this.incomeTaxBaseAmount = incomeTaxBaseAmount;
	}

	public void setIncomeTaxWithDiscountAmount(final AmountModel incomeTaxWithDiscountAmount)
	{
		this.incomeTaxWithDiscountAmount = incomeTaxWithDiscountAmount;
	}

	public void setIncomeTaxWithoutDiscountAmount(final AmountModel incomeTaxWithoutDiscountAmount)
	{
		this.incomeTaxWithoutDiscountAmount = incomeTaxWithoutDiscountAmount;
	}

	public void setInfoTexts(final ArrayList<TextModel> infoTexts)
	{
		this.infoTexts = infoTexts;
	}

	public void setTotalTaxDiscountAmount(final AmountModel totalTaxDiscountAmount)
	{
		this.totalTaxDiscountAmount = totalTaxDiscountAmount;
	}
}
