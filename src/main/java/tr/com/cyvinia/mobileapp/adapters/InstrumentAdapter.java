/*
 * Shows investment instruments as rows, each with a name and a square checkbox, and reports
 * selection changes to a fund performances listener. onBindViewHolder copies the model's checked
 * flag into the checkbox image and into the row view's tag. Both click handlers call
 * toggleSelection, which flips the model, tag and image together and then adds or removes the
 * instrument through the listener. The listener is also asked to refresh its selected count on
 * every bind and every toggle.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.FundPerformancesListener;
import tr.com.cyvinia.mobileapp.utils.services.network.model.InvestmentInstrumentModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class InstrumentAdapter extends RecyclerView.Adapter<InstrumentAdapter.ViewHolder>
{
  private FundPerformancesListener listener;
  private Context                  context;
  /**
   * The list is kept as given, not copied. Its order fixes row positions, and toggles change its
   * models' checked flags in place.
   */
  private List<InvestmentInstrumentModel> instruments;

  public InstrumentAdapter( Context context, List<InvestmentInstrumentModel> instruments, FundPerformancesListener listener )
  {
    this.instruments = instruments;
    this.context = context;
    this.listener = listener;
  }

  class ViewHolder extends RecyclerView.ViewHolder
  {
    @BindView( R.id.image_view_fund_performances_instrument_selection )
    ADSImageView mImageViewCheckBox;

    @BindView( R.id.text_view_fund_performances_instrument_name )
    ADSTextView mTextViewInstrumentName;

    public ViewHolder( View view )
    {
      super( view );
      ButterKnife.bind( this, view );
    }
  }

  @Override
  public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
  {
    View view = LayoutInflater.from( context ).inflate( R.layout.fund_performances_instruments_item, parent, false );

    return new ViewHolder( view );
  }

  @Override
  public void onBindViewHolder( final ViewHolder holder, int position )
  {
    // The model is captured as final so the click handlers below toggle the same instance that was
    // bound to this row.
    final InvestmentInstrumentModel model = instruments.get( position );

    // A null name clears the text view.
    if ( model.getInstrumentName() != null )
    {
      holder.mTextViewInstrumentName.setText( model.getInstrumentName() );
    }
    else
    {
      holder.mTextViewInstrumentName.setText( "" );
    }

    holder.itemView.setClickable( true );
    holder.itemView.setFocusable( true );
    holder.mImageViewCheckBox.setClickable( true );

    if ( model.isChecked() )
    {
      // The tag must be set on every bind, in both branches. toggleSelection reads it through
      // getTag().equals, so a row bound without a tag would throw there.
      holder.itemView.setTag( true );
      holder.mImageViewCheckBox.setImageDrawable( ContextCompat.getDrawable( context, R.drawable.ic_square_radio_selected ) );
      listener.updateSelectedCount();
    }
    else
    {
      holder.itemView.setTag( false );
      holder.mImageViewCheckBox.setImageDrawable( ContextCompat.getDrawable( context, R.drawable.ic_square_radio_unselected ) );
      listener.updateSelectedCount();
    }

    holder.itemView.setOnClickListener( new View.OnClickListener()
    {
      @Override
      public void onClick( View view )
      {
        toggleSelection( holder, model );
      }
    } );

    holder.mImageViewCheckBox.setOnClickListener( new View.OnClickListener()
    {
      @Override
      public void onClick( View view )
      {
        toggleSelection( holder, model );
      }
    } );
  }

  @Override
  public int getItemCount()
  {
    return instruments.size();
  }

  // The item view's tag holds the current checked state of the row
  private void toggleSelection( ViewHolder holder, InvestmentInstrumentModel model )
  {
    // For example, a row bound with isChecked false has tag false, so a click selects it. A second
    // click finds tag true and takes the else branch.
    if ( holder.itemView.getTag().equals( false ) )
    {
      model.setChecked( true );
      holder.itemView.setTag( true );
      holder.mImageViewCheckBox.setImageDrawable( ContextCompat.getDrawable( context, R.drawable.ic_square_radio_selected ) );
      listener.addSelectedInstrument( model.getInstrumentCode(), model.getInstrumentName() );
      listener.updateSelectedCount();
      listener.setSelectionActive( true );
    }

    else
    {
      holder.itemView.setTag( false );
      model.setChecked( false );
      holder.mImageViewCheckBox.setImageDrawable( ContextCompat.getDrawable( context, R.drawable.ic_square_radio_unselected ) );
      listener.removeInstrument( model.getInstrumentCode(), model );
      listener.updateSelectedCount();
      // If other instruments are still selected, selection stays active. Once the last one is
      // removed, the listener shows the selected fund return instead.
      if ( listener.getSelectedInstruments().size() > 0 )
      {
        listener.setSelectionActive( true );
      }

      else if ( listener.getSelectedInstruments().size() == 0 )
      {
        listener.showSelectedFundReturn();
      }
    }
  }
}
