package tr.com.cyvinia.mobileapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.text.format.StringExtensionsKt;
import tr.com.cyvinia.mobileapp.adapters.FinancialNewsAdapter$HeaderViewHolder;
import tr.com.cyvinia.mobileapp.utils.form.viewholder.ButtonViewHolder;

/**
 * The shared helpers and base classes the screens build on.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void rowHoldersKeepTheirItemView() {
        View row = new View(RuntimeEnvironment.getApplication());

        assertSame(row, new FinancialNewsAdapter$HeaderViewHolder(row).itemView);
        assertSame(row, new ButtonViewHolder(row).itemView);
    }

    @Test
    public void roundingUpAddsOneOnlyForAFraction() {
        assertEquals("13", StringExtensionsKt.roundStringAbove("12.3"));
        assertEquals("12", StringExtensionsKt.roundStringAbove("12.0"));
    }
}
