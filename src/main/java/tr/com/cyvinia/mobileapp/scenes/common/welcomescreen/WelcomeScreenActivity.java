/*
 * Hosts the welcome content for the model cached in AppState. After binding views, onCreate calls
 * initContent, which derives the content type from the model and tints the background for
 * birthdays. showContentOrMain then either places the matching fragment in the frame or, when
 * there is nothing to show, clears the welcome-opening flag and goes to MainActivity.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.enums.WelcomeContentType;
import app.state.AppState;

public class WelcomeScreenActivity extends BaseActivity {

    @BindView(R.id.welcome_activity_frame_layout)
    FrameLayout mActivityLayout;
    /**
     * Both fields are set once in initContent. contentType stays null when the model or its
     * content type id is missing.
     */
    private WelcomeScreenModel welcomeModel;
    private WelcomeContentType contentType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        ButterKnife.bind(this);
        initContent();
        // Must run after initContent, which sets the fields this method reads.
        showContentOrMain();
    }

    private void initContent() {
        this.welcomeModel = AppState.getInstance().getWelcomeScreen();
        if (welcomeModel != null && welcomeModel.getContentTypeId() != null) {
            this.contentType = WelcomeContentType.fromInteger(welcomeModel.getContentTypeId());
        }
        if (contentType == WelcomeContentType.BIRTHDAY) {
            this.mActivityLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.birthday_screen_light_blue));
        }
        trackEvent("Welcome_Ekranları", "", "", null);
    }


    public void showContentOrMain() {
        // Null covers both a missing model and a missing type id.
        if (contentType == null || contentType == WelcomeContentType.NO_TYPE) {
            PreferenceHelper.getInstance(this).put("KEY_IS_WELCOME_PAGE_OPENING", false);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            // The fragment is chosen from the type and the model. A null result falls back to the
            // main screen, the same as the no-type case.
            BaseFragment fragment = WelcomeContentType.fromContentType(contentType, welcomeModel);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (fragment != null) {
                fragmentTransaction.replace(R.id.welcome_activity_frame_layout, fragment);
                // The activity stays open as the fragment's host; only the fallback branches
                // finish it.
                fragmentTransaction.commit();
            } else {
                PreferenceHelper.getInstance(this).put("KEY_IS_WELCOME_PAGE_OPENING", false);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }

        }
    }
}
