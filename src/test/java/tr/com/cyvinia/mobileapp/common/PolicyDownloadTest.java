/*
 * Checks the document screen for policies and contracts. open builds the screen with a document
 * type and a model holding either contract or policy parameters. It then lets pending work finish
 * so the document has loaded. The life policy test checks the title and page count, prepares
 * mounted shared storage with granted permissions, taps download and reads the saved file back.
 * The contract test uses a contract code the logged-in customer does not hold and expects an empty
 * viewer and the not-found dialog.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.enums.PolicyType;
import com.github.barteksc.pdfviewer.PDFView;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.policydownload.PolicyDownloadActivity;
import tr.com.cyvinia.mobileapp.scenes.common.policydownload.PolicyDownloadIntentModel;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDocumentParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PolicyDocumentParameters;

/** The policy and contract PDFs: fetched for the customer's own policy, shown, saved to Downloads. */
@RunWith(RobolectricTestRunner.class)
public class PolicyDownloadTest {

    @Before
    public void setUp() {
        Harness.begin();
        Session.login("12345678950");
    }

    /**
     * Builds the activity directly with the type and model extras, then settles so the document
     * request and viewer load finish before the caller asserts.
     */
    private PolicyDownloadActivity open(PolicyType type, PolicyDownloadIntentModel model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyDownloadActivity.class);
        intent.putExtra("contractType", type);
        intent.putExtra("policyDownloadIntent", model);
        PolicyDownloadActivity activity = Robolectric.buildActivity(PolicyDownloadActivity.class, intent).setup().get();
        Harness.settle();
        return activity;
    }

    @Test
    public void lifePolicyIsShownAndSavedToDownloads() throws Exception {
        PolicyDownloadActivity activity = open(PolicyType.LIFE_INSURANCE,
                new PolicyDownloadIntentModel(null, new PolicyDocumentParameters("HYT01", "300500", "1")));

        assertEquals("Poliçe", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // One page shows the fetched PDF was rendered in the viewer.
        assertEquals(1, ((PDFView) activity.findViewById(R.id.pdf_view_policy_download)).getPageCount());

        // A device's shared storage: mounted, with its Downloads folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The Downloads folder is created up front, as it exists on a real device.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // Both storage permissions are granted, so the download runs without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.toolbar_download_section).performClick();
        Harness.settle();

        // The file lands in a PolicyDocuments folder under Downloads, named by the policy number:
        // 300500.pdf.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "PolicyDocuments/300500.pdf");
        // ISO-8859-1 maps each byte to one char, so the raw PDF bytes can be searched as text
        // without decoding errors.
        String pdf = new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1");
        // %PDF is the header every PDF file begins with.
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("Kredi Hayat Sigortasi"));
    }

    @Test
    public void contractOfAnotherCustomerIsRefused() {
        PolicyDownloadActivity activity = open(PolicyType.PENSION_POLICY,
                new PolicyDownloadIntentModel(new ContractDocumentParameters("999999999", "BES01", 1), null));

        // Zero pages means nothing was loaded into the viewer.
        assertEquals(0, ((PDFView) activity.findViewById(R.id.pdf_view_policy_download)).getPageCount());
        assertNotNull(Harness.dialogView("Sözleşme bulunamadı."));
    }
}
