/*
 * Binds the two row views of the instrument list's view holder by id and clears them again. The
 * constructor looks up each view in the inflated row and casts it. unbind works only once, because
 * a second call finds the target already nulled and throws.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class InstrumentAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private InstrumentAdapter.ViewHolder target;

  public InstrumentAdapter$ViewHolder_ViewBinding( InstrumentAdapter.ViewHolder target, View source )
  {
    this.target = target;

    target.mImageViewCheckBox = Utils.findRequiredViewAsType( source, R.id.image_view_fund_performances_instrument_selection, "field \'mImageViewCheckBox\'", ADSImageView.class );
    target.mTextViewInstrumentName = Utils.findRequiredViewAsType( source, R.id.text_view_fund_performances_instrument_name, "field \'mTextViewInstrumentName\'", ADSTextView.class );
  }

  @Override
  public void unbind()
  {
    InstrumentAdapter.ViewHolder target = this.target;
    if ( target == null )
    {
      throw new IllegalStateException( "Bindings already cleared." );
    }
    // Nulling the target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.mImageViewCheckBox = null;
    target.mTextViewInstrumentName = null;
  }
}
