/*
 * Independent Robolectric tests of shared helpers: row holders keep the view they were built with,
 * a numeric string rounds up, and network logging writes to the app's private files rather than
 * external storage. Two bottom sheets must also survive activity recreation. For those, each test
 * adds a listener fragment to a bare BaseActivity, shows the sheet from that fragment's manager,
 * and recreates the activity. It then checks the sheet's text and that the sheet's button reaches
 * the listener, which records taps in a static list.
 */
package tr.com.cyvinia.mobileapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.base.BaseActivity;
import app.text.format.StringExtensionsKt;
import tr.com.cyvinia.mobileapp.adapters.FinancialNewsAdapter$HeaderViewHolder;
import tr.com.cyvinia.mobileapp.utils.form.viewholder.ButtonViewHolder;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.helpers.BottomSheetDialogPension;
import tr.com.cyvinia.mobileapp.utils.helpers.BottomSheetResultDialog;
import tr.com.cyvinia.mobileapp.utils.helpers.LogHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;

/**
 * The shared helpers and base classes the screens build on.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void rowHoldersKeepTheirItemView() {
        View row = new View(RuntimeEnvironment.getApplication());

        // itemView must be the very view passed in, so assertSame checks identity, not equality.
        assertSame(row, new FinancialNewsAdapter$HeaderViewHolder(row).itemView);
        assertSame(row, new ButtonViewHolder(row).itemView);
    }

    @Test
    public void roundingUpAddsOneOnlyForAFraction() {
        // 12.3 has a fraction and goes up to 13; 12.0 has none and stays 12.
        assertEquals("13", StringExtensionsKt.roundStringAbove("12.3"));
        assertEquals("12", StringExtensionsKt.roundStringAbove("12.0"));
    }

    @Test
    public void networkLogsStayOutOfSharedStorage() {
        // Only where the log file lands is checked, not its content.
        LogHelper.logResponse("LoginInteractor", "{\"token\":\"abc\"}");

        assertFalse(new File(Environment.getExternalStorageDirectory(), "ExamplecorpLog").exists());
        // After one log call, exactly one file must exist in the app's private log directory.
        assertEquals(1, new File(RuntimeEnvironment.getApplication().getFilesDir(), "ExamplecorpLog").list().length);
    }

    /** A pension detail screen stand-in: the sheet's listener, recreated with its activity. */
    public static class SheetHost extends Fragment implements BottomSheetDialogPension.BottomSheetClickListener {
        /**
         * Static so that the host recreated with the activity records into the same list the test
         * reads.
         */
        static final List<String> taps = new ArrayList<>();

        @Override
        public void onPositiveButtonClick(View view) {
            taps.add("approve");
        }

        @Override
        public void navigateToPaymentMethod(View view) {
            taps.add("payment method");
        }
    }

    @Test
    public void thePensionSheetOutlivesARotation() {
        Harness.begin();
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        SheetHost host = new SheetHost();
        // commitNow adds the host at once, so its fragment manager is ready for the sheet below.
        controller.get().getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        PensionContractDetailModel contract = new PensionContractDetailModel();
        // A contribution of 412.5 TL with term 1 is expected to show as 412,50 TL / Aylık, with a
        // decimal comma and two decimals.
        contract.setContributionAmount(new AmountModel(412.5, "TL"));
        contract.setContributionTerm(1);
        new BottomSheetDialogPension("600 TL", contract, "OKS01", "200400502", host).show(host.getFragmentManager(), "");
        Harness.settle();

        // recreate destroys and rebuilds the activity. The sheet is then found again by its view
        // id name, so the test passes only if the rebuilt sheet still carries the amount and
        // reaches a listener.
        controller.recreate();
        Harness.settle();
        assertEquals("412,50 TL / Aylık", ((TextView) Harness.dialogView("text_view_bottom_sheet_amount")).getText().toString());
        Harness.dialogView("button_bottom_sheet_approve").performClick();

        // Only the approve method must have run, and only once.
        assertEquals(List.of("approve"), SheetHost.taps);
    }

    /** The pension detail screen stand-in for the result sheet: its listener, recreated with its activity. */
    public static class ResultSheetHost extends Fragment implements BottomSheetResultDialog.BottomSheetResultClickListener {
        /**
         * Static for the same reason as in SheetHost: the recreated host writes to the list the
         * test reads.
         */
        static final List<String> taps = new ArrayList<>();

        @Override
        public void navigateToUnpaidTermsListener(View view) {
            taps.add("unpaid terms");
        }

        @Override
        public void refresPensionDetailPage(View view) {
            taps.add("refresh");
        }
    }

    @Test
    public void theResultSheetOutlivesARotation() {
        Harness.begin();
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        ResultSheetHost host = new ResultSheetHost();
        controller.get().getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        BottomSheetResultDialog sheet = new BottomSheetResultDialog(false, false, "Bakiye yetersiz", "31/12/2026");
        // Here the listener is set through a setter, whereas the pension sheet above takes its
        // listener in its constructor.
        sheet.setBottomSheetResultClickListener(host);
        sheet.show(host.getFragmentManager(), "");
        Harness.settle();

        controller.recreate();
        Harness.settle();
        assertEquals("Bakiye yetersiz", ((TextView) Harness.dialogView("text_view_bottom_alert_description")).getText().toString());
        Harness.dialogView("button_bottom_result_close").performClick();

        // Close must reach refresPensionDetailPage and not the unpaid-terms method.
        assertEquals(List.of("refresh"), ResultSheetHost.taps);
    }
}
