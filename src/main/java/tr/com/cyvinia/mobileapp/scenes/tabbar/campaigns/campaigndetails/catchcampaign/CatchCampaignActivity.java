/*
 * Shows a campaign web page whose URL and token come from the launching intent, or shows an error
 * alert that closes the screen when either value is missing. While the screen is in the
 * foreground, a timer ticks once a second and compares the time now with lastActivityTime. Once
 * more than SESSION_TIMEOUT_MS has passed, it asks the presenter to send a keep-alive and restarts
 * itself. onCreate injects the presenter before attaching it, onPause stops the timer, onResume
 * restarts it, and onDestroy stops it before detaching. The timer methods lock on the activity, so
 * timer threads and lifecycle calls see one timer field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

import app.base.BaseActivity;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSWebView;

public class CatchCampaignActivity extends BaseActivity implements CatchCampaignView {

    @BindView(R.id.web_view_catch_campaign)
    ADSWebView catchCampaignWebView;

    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;

    CatchCampaignPresenter presenter;

    private Timer timer;
    private long lastActivityTime;
    /**
     * 180000 ms is three minutes. The test in checkInactivity is strict, so the keep-alive goes
     * out on the first tick after three minutes.
     */
    private static long SESSION_TIMEOUT_MS = 180000;

    /**
     * Records now as the last activity time, then cancels the old timer before starting the new
     * one, so only one timer keeps ticking.
     */
    private synchronized void resetInactivityTimer() {
        lastActivityTime = System.currentTimeMillis();

        stopTimer();
        startTimer();
    }

    /**
     * Runs the task on a new Timer thread at once and then every 1000 ms. Each task holds its own
     * newTimer and acts only while the field still points to it, so a tick from a replaced or
     * cancelled timer does nothing.
     */
    public synchronized void startTimer() {
        final Timer newTimer = new Timer();
        timer = newTimer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (CatchCampaignActivity.this) {
                    if (timer == newTimer) {
                        checkInactivity();
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Does nothing when no timer exists. Setting the field to null also makes pending ticks of the
     * cancelled timer fail the identity check in startTimer.
     */
    public synchronized void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Runs on the timer thread while holding the activity lock. Example: after a reset at t=0, a
     * tick at 180000 ms fails the strict test and a tick at 181000 ms sends the keep-alive.
     */
    public void checkInactivity() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastActivityTime > SESSION_TIMEOUT_MS) {
            presenter.keepAlive();

            // Java locks are reentrant, so this synchronized call succeeds from inside the tick
            // that already holds the lock; it replaces the timer that is ticking.
            resetInactivityTimer();
        }
    }

    @OnClick(R.id.white_close_button)
    void closeView(){
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component must be built and inject run here because presenter.attachView below reads
        // the injected field. build throws if the app component is not set.
        DaggerCatchCampaignComponent.CatchCampaignComponentBuilder builder = DaggerCatchCampaignComponent.builder();
        builder.setAppComponent(((CyviniaApplication) getApplication()).getSdkManager());
        builder.setModule(new CatchCampaignModule());
        builder.build().inject(this);

        setContentView(R.layout.activity_catch_campaign);

        // Binding must come after setContentView, when the web view and title exist in the layout.
        ButterKnife.bind(this);

        presenter.attachView(this);


        Intent intent = getIntent();
        String customToken = intent.getStringExtra("catchCampaignCustomToken");
        String url = intent.getStringExtra("catchCampaignUrl");

        mToolbarTitle.setText(getString(R.string.catch_campaign_toolbal_title_text));

        try {
            // URL-encodes the token for the query string, for example "a b+c" becomes "a+b%2Bc".
            String encodedToken = customToken != null ? URLEncoder.encode(customToken, "UTF-8") : null;

            catchCampaignWebView.getSettings().setJavaScriptEnabled(true);
            catchCampaignWebView.setWebViewClient(new WebViewClient());
            // Both extras are required. If either is null, no page loads and the alert is shown
            // instead.
            if(encodedToken != null && url != null) {
                catchCampaignWebView.loadUrl(url + "?token=" + encodedToken);
            } else {
                String title = CommonValidators.transformSecondary("general_warning");
                String message = CommonValidators.transformSecondary("warning_try_again");
                // Confirming the alert closes the screen through finishScreen.
                showAlert(CyviniaAlertView.AlertType.ERROR, title, message, new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View view) {
                        finishScreen();
                    }
                });
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping first means no later tick passes its check and reaches the presenter after
        // detachView.
        stopTimer();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The time spent paused does not count toward the timeout.
        lastActivityTime = System.currentTimeMillis();
        // The timer is normally null after onPause. If one is still set, it is replaced rather
        // than joined by a second timer.
        if (timer != null) {
            resetInactivityTimer();
        } else {
            startTimer();
        }
    }

}
