/*
 * Opens the agreement screen with no login and checks three things: it shows the agreement text
 * from the app's string lookup, it sets the AppState data-changed flag, and it finishes on its
 * back button.
 */
package tr.com.cyvinia.mobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions.AgreementActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;

/** The user agreement screen of the login forms and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Before
    public void setUp() {
        Harness.begin();
    }

    @Test
    public void theAgreementShowsItsTextMarksItReadAndCloses() {
        // Cleared first, so a true reading afterwards can only come from the screen.
        AppState.getInstance().setDataChanged(false);
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();

        String text = ((TextView) agreement.findViewById(R.id.agreement_text)).getText().toString();
        assertEquals(CommonValidators.transformSecondary("user_agreement_text"), text);
        // Guards against both sides of the equality above being empty.
        assertTrue(text.length() > 0);
        assertTrue(AppState.getInstance().getDataChanged());
        agreement.findViewById(R.id.white_back_button).performClick();
        // isFinishing turns true once the back click has made the activity finish.
        assertTrue(agreement.isFinishing());
    }
}
