/*
 * Robolectric tests of the exchange-rate home-screen widget. The first test drives
 * ExchangeRatePresenter2 with an anonymous view that records the rates into shown and the
 * connection flag into noConnection. It then serialises those rates with Gson and hands them to
 * ExchangeRateWidgetService's factory, which must build one row per rate. The second test checks
 * the change-text formatter alone.
 */
package tr.com.cyvinia.mobileapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.scenes.widget.ExchangeRate;
import tr.com.cyvinia.mobileapp.scenes.widget.ExchangeRateAppWidgetProvider;
import tr.com.cyvinia.mobileapp.scenes.widget.ExchangeRatePresenter2;
import tr.com.cyvinia.mobileapp.scenes.widget.ExchangeRateUtil;
import tr.com.cyvinia.mobileapp.scenes.widget.ExchangeRateView;
import tr.com.cyvinia.mobileapp.scenes.widget.ExchangeRateWidgetService;
import tr.com.cyvinia.mobileapp.testing.Harness;

@RunWith(RobolectricTestRunner.class)
public class ExchangeRateWidgetTest {

    /**
     * Filled only by the view's showExchangeRates callback. It is a field so the anonymous view
     * can write to it.
     */
    private final ArrayList<ExchangeRate> shown = new ArrayList<>();
    /**
     * Boxed, so it stays null until showNoConnectionError runs. assertFalse then unboxes it, and a
     * never-called callback fails with a NullPointerException.
     */
    private Boolean noConnection;

    @Before
    public void setUp() {
        Harness.begin();
    }

    @Test
    public void widgetShowsTheFourRatesOfTheFreemiumMarkets() {
        Context context = RuntimeEnvironment.getApplication();
        ExchangeRatePresenter2 presenter = new ExchangeRatePresenter2(new ExchangeRateView() {
            @Override
            public void showExchangeRates(Context c, int appWidgetId, ArrayList<ExchangeRate> rates) {
                shown.addAll(rates);
            }

            @Override
            public void showNoConnectionError(boolean status) {
                noConnection = status;
            }

            @Override
            public boolean isDarkMode(Context c) {
                // Always light mode for this view.
                return false;
            }
        });
        // Widget id 7 is the same id the service intent carries below.
        presenter.updateWidget(context, 7);
        Harness.settle();

        assertFalse(noConnection);
        assertEquals(4, shown.size());
        assertEquals("USD", shown.get(0).getCode());
        assertEquals("Amerikan Doları", shown.get(0).getName());
        assertEquals("Çeyrek Altın", shown.get(3).getName());

        // The rates reach the service as a JSON string under the provider's key, with the widget
        // id alongside.
        Intent rows = new Intent(context, ExchangeRateWidgetService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
                .putExtra(ExchangeRateAppWidgetProvider.Companion.getExchangeRatesListKey(), new Gson().toJson(shown));
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(ExchangeRateWidgetService.class).onGetViewFactory(rows);
        // onCreate comes first so the factory reads the intent's list before getCount.
        factory.onCreate();
        assertEquals(4, factory.getCount());
    }

    /**
     * The expected text gives the change and then the percent in parentheses, both with two
     * decimals and a dot separator.
     */
    @Test
    public void fallingRateShowsTheAmountItFell() {
        // 100 falling by 10 % gives 90, so the row shows a change of -10.
        assertEquals("-10.00 (-10.00%)", ExchangeRateUtil.Companion.formatChangeText("90", "-10"));
    }
}
