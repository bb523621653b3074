package tr.com.cyvinia.mobileapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Environment;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.text.format.StringExtensionsKt;
import tr.com.cyvinia.mobileapp.adapters.FinancialNewsAdapter$HeaderViewHolder;
import tr.com.cyvinia.mobileapp.utils.form.viewholder.ButtonViewHolder;
import tr.com.cyvinia.mobileapp.utils.helpers.LogHelper;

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

    @Test
    public void networkLogsStayOutOfSharedStorage() {
        LogHelper.logResponse("LoginInteractor", "{\"token\":\"abc\"}");

        assertFalse(new File(Environment.getExternalStorageDirectory(), "ExamplecorpLog").exists());
        assertEquals(1, new File(RuntimeEnvironment.getApplication().getFilesDir(), "ExamplecorpLog").list().length);
    }
}
