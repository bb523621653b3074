/*
 * Connects EconomicNewsFragment to its inflated layout. The constructor looks up the pager, both
 * buttons and the toolbar title in the source view, writes them into the fragment's fields, and
 * routes button clicks to nextButtonClicked and previousButtonClicked. unbind reverses all of this
 * and can run only once per instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.economicnews;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class EconomicNewsFragment_ViewBinding implements Unbinder
{
  /**
   * Set to null by unbind; a second unbind call detects this and is rejected.
   */
  private EconomicNewsFragment target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view; the same holds
   * for the previous button's view below.
   */
  private View nextNewsButtonView;

  private View previousNewsButtonView;

  public EconomicNewsFragment_ViewBinding(final EconomicNewsFragment target, View source)
  {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type. A renamed or retyped view therefore fails at bind time instead of
    // later.
    target.economicNewsViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_economic_news, "field 'economicNewsViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_economic_news_next_news, "field 'nextNewsButton' and method 'nextButtonClicked'");
    target.nextNewsButton = Utils.castView(view, R.id.button_economic_news_next_news, "field 'nextNewsButton'", ADSButton.class);
    nextNewsButtonView = view;
    // The debouncing listener drops a click that follows another too closely, so a rapid double
    // tap moves only one page.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.nextButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_economic_news_previous_news, "field 'previousNewsButton' and method 'previousButtonClicked'");
    target.previousNewsButton = Utils.castView(view, R.id.button_economic_news_previous_news, "field 'previousNewsButton'", ADSButton.class);
    previousNewsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.previousButtonClicked();
      }
    });
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'toolbarTitleTextView'", ADSTextView.class);
  }

  @Override
  public void unbind()
  {
    EconomicNewsFragment target = this.target;
    // Rejects a second unbind with an exception instead of acting on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.economicNewsViewPager = null;
    target.nextNewsButton = null;
    target.previousNewsButton = null;
    target.toolbarTitleTextView = null;

    // Removing the listeners stops the buttons from holding a reference back to the fragment after
    // the fields are released.
    nextNewsButtonView.setOnClickListener(null);
    nextNewsButtonView = null;
    previousNewsButtonView.setOnClickListener(null);
    previousNewsButtonView = null;
  }
}
