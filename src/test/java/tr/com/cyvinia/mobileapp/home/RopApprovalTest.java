/*
 * Opens the detail of one pending application for the logged-in customer and drives its two
 * outcomes against the stub backend's home approvals. Confirming leads to the document screen,
 * where two documents are approved in turn until the status becomes APPROVED. The change button
 * asks for confirmation, and only the yes answer sets REJECTED. openDetail builds the detail
 * screen from the application id extra and settles its loading before any check.
 */
package tr.com.cyvinia.mobileapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail.RopApplicationDetailActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument.RopDocumentApprovementFragment;
import tr.com.cyvinia.mobileapp.testing.Harness;

@RunWith(RobolectricTestRunner.class)
public class RopApprovalTest {

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs("12345678950");
    }

    private static JsonObject stubApproval() {
        // Reads the first approval of the logged-in customer on each call, so a status assertion
        // sees the backend as it is after the last settle.
        return Harness.backend().data("home").getAsJsonObject().getAsJsonObject("approvals")
                .getAsJsonArray("12345678950").get(0).getAsJsonObject();
    }

    private static RopApplicationDetailActivity openDetail() {
        // The application id the detail screen loads; its backend record supplies the product name
        // checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RopApplicationDetailActivity.class)
                .putExtra("ropApplication", "ROP-3001");
        RopApplicationDetailActivity detail = Robolectric.buildActivity(RopApplicationDetailActivity.class, intent).setup().get();
        Harness.settle();
        return detail;
    }

    @Test
    public void approvalIsOpenedAndItsDocumentsReadAndApproved() {
        RopApplicationDetailActivity detail = openDetail();
        assertEquals("Primi İadeli Hayat Sigortası",
                ((TextView) detail.findViewById(R.id.ropApplicationDetailInfoProductNameValueTextView)).getText().toString());

        detail.findViewById(R.id.ropApplicationDetailConfirmButton).performClick();
        // A null intent here would mean the confirm tap opened no document screen.
        Intent next = MainActivityTest.started(detail, RopDocumentApprovementFragment.class);
        assertNotNull(next);

        RopDocumentApprovementFragment documents = Robolectric.buildActivity(RopDocumentApprovementFragment.class, next).setup().get();
        Harness.settle();
        TextView title = documents.findViewById(R.id.toolbar_title);
        assertEquals("Ön Bilgilendirme Formu", title.getText().toString());

        // the approve button ignores a tap within a second of the last one (and of the clock's start)
        Harness.settle(1500);
        documents.findViewById(R.id.button_approved).performClick();
        Harness.settle(1500);
        // The first approval moved the screen from its first document title to the second one;
        // approving the second finishes the set.
        assertEquals("Teklif Formu", title.getText().toString());
        documents.findViewById(R.id.button_approved).performClick();
        Harness.settle();

        assertEquals("APPROVED", stubApproval().get("status").getAsString());
    }

    @Test
    public void changeDeclinesTheProposalOnYesAndKeepsItOnNo() {
        RopApplicationDetailActivity detail = openDetail();
        // The status before any answer is read rather than assumed, so the test can check that the
        // no answer leaves it unchanged.
        String pending = stubApproval().get("status").getAsString();
        detail.findViewById(R.id.ropApplicationDetailToChangeButton).performClick();
        Harness.dialogView("Hayır").performClick();
        Harness.settle();
        assertEquals(pending, stubApproval().get("status").getAsString());
        detail.findViewById(R.id.ropApplicationDetailToChangeButton).performClick();
        Harness.dialogView("Evet").performClick();
        Harness.settle();
        assertEquals("REJECTED", stubApproval().get("status").getAsString());
    }
}
