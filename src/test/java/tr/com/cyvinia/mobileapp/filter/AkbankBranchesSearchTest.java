/*
 * Tests the branch adapter's filter on three branches parsed by Gson. search starts the filter and
 * pumps the main looper until the completion listener runs, so each getItemCount sees the finished
 * result.
 */
package tr.com.cyvinia.mobileapp.filter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.cyvinia.mobileapp.adapters.AkbankBranchesAdapter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;

/**
 * The branch search of the payment method screen: the typed text narrows the list to the branch
 * names that contain it, case aside in Turkish (I/ı, İ/i), and an empty text brings all back.
 */
@RunWith(RobolectricTestRunner.class)
public class AkbankBranchesSearchTest {

    /**
     * Polls at most 200 rounds of 5 ms, about one second. If the listener never fires, the loop
     * ends quietly and the count assertion reports the failure.
     */
    private static void search(AkbankBranchesAdapter adapter, String text) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        adapter.getFilter().filter(text, count -> done.set(true));
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(5);
            // Idling the main looper each round lets results posted back to the main thread be
            // applied.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchNarrowsToMatchingNamesInTurkishCase() throws InterruptedException {
        List<AkbankBranchModel> branches = new Gson().fromJson(
                "[{\"branchCode\":1,\"branchName\":\"KADIKÖY\"},{\"branchCode\":2,\"branchName\":\"Ankara Kızılay\"},"
                        + "{\"branchCode\":3,\"branchName\":\"İzmir Alsancak\"}]",
                new TypeToken<List<AkbankBranchModel>>() { }.getType());
        AkbankBranchesAdapter adapter = new AkbankBranchesAdapter(branches);

        search(adapter, "kadıköy");
        assertEquals(1, adapter.getItemCount());

        // "izmir" must match "İzmir Alsancak", because dotted capital İ lowercases to i in
        // Turkish.
        search(adapter, "izmir");
        assertEquals(1, adapter.getItemCount());

        // An empty query restores all 3 branches.
        search(adapter, "");
        assertEquals(3, adapter.getItemCount());
    }
}
