/*
 * Holds one text entry parsed from the JSON keys "order" and "text".
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TextModel
{
	private int order;
	private String text;

	public TextModel(final JSONObject jsonObject)
	{
		try
		{
			// order is read first, so a missing "order" also leaves text null, while a missing
			// "text" keeps the parsed order.
			this.order = jsonObject.getInt("order");
			this.text = jsonObject.getString("text");
		}
		catch (final JSONException e)
		{
			e.printStackTrace();
		}
	}

	public int getOrder()
	{
		return this.order;
	}

	public String getText()
	{
		return this.text;
	}

	public void setOrder(final int order)
	{
		this.order = order;
	}

	public void setText(final String text)
	{
		this.text = text;
	}
}
