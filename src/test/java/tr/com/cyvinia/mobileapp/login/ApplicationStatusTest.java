/*
 * Runs the no-login application-status search for a TCKN. search builds the screen, types the
 * number, waits out the tap guard and taps search. A valid number starts the application list,
 * passing that person's applications and leads from the backend as extras. A number with a bad
 * checksum shows the wrong-TCKN warning and starts nothing.
 */
package tr.com.cyvinia.mobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.alertMessage;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.next;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.screen;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.tap;
import static tr.com.cyvinia.mobileapp.login.LoginTestSupport.type;

import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.enums.CustomerType;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn.ApplicationStatusByTcknActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist.ApplicationListActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;

/** Application status by TCKN, open without logging in. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStatusTest {

    @Before
    public void setUp() {
        Harness.begin();
    }

    /** Types the TCKN and taps search once the clock is past the screen's 1 s double-tap guard. */
    private ApplicationStatusByTcknActivity search(String identityNumber) {
        ApplicationStatusByTcknActivity status = Robolectric.buildActivity(ApplicationStatusByTcknActivity.class).setup().get();
        type(status, R.id.application_status_identitiy_number, identityNumber);
        Harness.settle(1000);
        tap(status, R.id.search_applications);
        return status;
    }

    @Test
    public void applicationStatusListsTheApplicationsAndLeadsOfTheTckn() {
        ApplicationStatusByTcknActivity status = search("12345678950");

        Intent list = next(status);
        assertEquals(ApplicationListActivity.class.getName(), screen(list));
        // For this entry point the source extra carries CustomerType.FREMIUM to the list screen.
        assertEquals(CustomerType.FREMIUM, list.getSerializableExtra("source"));
        // The stub backend holds exactly one application and one lead for this number; both lists
        // travel as serializable extras.
        assertEquals(1, ((List<?>) list.getSerializableExtra("applicationList")).size());
        assertEquals(1, ((List<?>) list.getSerializableExtra("leadList")).size());
    }

    @Test
    public void applicationStatusRefusesATcknWithAWrongChecksum() {
        // The digits are those of the valid number except the last one, so only the checksum is
        // wrong.
        ApplicationStatusByTcknActivity status = search("12345678951");

        assertEquals(CommonValidators.transformSecondary("warning_wrong_tckn"), alertMessage());
        // The refusal is local: no list screen is started.
        assertNull(next(status));
    }
}
