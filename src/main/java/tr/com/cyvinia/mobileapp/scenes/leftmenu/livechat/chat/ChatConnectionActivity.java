/*
 * Shows the live chat in a WebView stored in ChatSingleton, so the same page can move between this
 * screen and the floating chat head run by ChatHeadService. onCreate either reuses the stored
 * WebView or builds one and loads the address chosen by the loginStatus extra. A WebViewClient
 * raises a loading dialog on the first page start and ends the chat when the end-chat page loads.
 * While the screen is resumed, a timer calls presenter.keepAlive about every 19 seconds.
 * Minimizing detaches the WebView and starts the chat-head service once overlay permission is
 * granted.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.format.StringExtensionsKt;
import app.chat.listener.OnStepListener;
import app.state.AppState;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import dmax.dialog.SpotsDialog;

import java.util.Timer;
import java.util.TimerTask;

import net.http.client.interceptor.ContextInterceptor;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.ChatHeadAnimation;
import tr.com.cyvinia.mobileapp.utils.helpers.ChatHeadService;
import tr.com.cyvinia.mobileapp.utils.helpers.ChatSingleton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ChatConnectionActivity extends AppCompatActivity implements OnStepListener, ChatSession {

    FirebaseAnalytics analytics;
    @BindView(R.id.toolbar_title)
    ADSTextView pageTitle;
    @BindView(R.id.relative_layout_webView_container)
    RelativeLayout relativeLayoutWebView;
    ChatPresenter presenter;
    /**
     * Copied from the loginStatus intent extra, which defaults to 0 when absent. A value of 1
     * selects the signed-in chat address and any other value the web chat address. It is only read
     * when no stored WebView exists.
     */
    private int loginStatus;

    private WebView chatWebView;
    private AlertDialog loadingDialog;

    private Timer countdownTimer;
    /**
     * Decremented once a second on the Timer thread. countdownTask, running on the main thread,
     * acts when the count reaches zero.
     */
    private int countdownSeconds;
    /**
     * Created on the main thread together with the activity, so the posts from the Timer thread
     * run countdownTask, and with it keepAlive, on the UI thread.
     */
    private final Handler handler = new Handler();

    /**
     * Time of the last accepted minimize click, in elapsedRealtime milliseconds, used for the
     * one-second debounce.
     */
    private long lastClickTime = 0;

    private ChatHeadAnimation chatHeadAnimation;

    private CyviniaAlertView alertView;
    private Context context;

    /**
     * True between onPause and onResume. While it is true, showAlert builds the alert but does not
     * show it.
     */
    private boolean paused = false;

    /**
     * Set on the first page start and never cleared in this class, so the loading dialog is
     * requested only once for each activity.
     */
    private boolean pageLoading = false;

    /**
     * Builds the dialog on first use and reuses it until dismissLoadingDialog drops it. It is
     * shown only when the presenter has a session, which onCreate sets before any page loads.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            SpotsDialog.Builder builder = new SpotsDialog.Builder().setContext(this);
            builder.setCancelable(false);
            loadingDialog = builder.setTheme(R.style.ProgressDialog).build();
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
                // Disable back button
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });
        }
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (presenter.getSession() != null) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropping the reference makes the next showLoadingDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    /**
     * Posted after every tick, but acts only once the count reaches zero. It then sends keepAlive
     * and restarts, which resets the count to 20.
     */
    final Runnable countdownTask = new Runnable() {
        public void run() {
            if (countdownSeconds <= 0) {
                presenter.keepAlive();
                restartCountdown();
            }
        }
    };

    private void restartCountdown() {
        stopCountdown();
        startCountdown();
    }

    /**
     * Stops the chat-head service, detaches the WebView from this screen, clears ChatSingleton's
     * stored state and finishes the activity. Callers that end a conversation call
     * presenter.onChatClosed first.
     */
    public void endChat() {
        Intent intent = new Intent(getApplicationContext(), ChatHeadService.class);
        getApplicationContext().stopService(intent);
        relativeLayoutWebView.removeView(chatWebView);
        ChatSingleton.removeObject();
        finish();
    }

    public void startCountdown() {
        countdownTimer = new Timer();
        // The first run is immediate and later runs come every 1000 ms. For example, the tick at 0
        // s leaves 19 and the tick at 19 s leaves 0, so keepAlive fires and the restart begins a
        // new 19-second cycle.
        countdownSeconds = 20;
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                onCountdownTick();
            }
        }, 0, 1000);
    }

    public void stopCountdown() {
        // A cancelled Timer cannot be scheduled again, which is why startCountdown always creates
        // a new one.
        countdownTimer.cancel();
    }

    public void onCountdownTick() {
        // Runs on the Timer thread. The decrement happens here, and the zero check is posted to
        // the handler.
        countdownSeconds--;
        handler.post(countdownTask);
    }

    @Override
    public void onStep() {
        // Reached through OnStepListener. It only finishes the activity, without the service and
        // ChatSingleton cleanup that endChat does.
        finish();
    }

    /**
     * Calls presenter.onChatClosed before tearing down, as the back key and the end-chat page do.
     */
    @OnClick(R.id.livechat_close)
    public void closeLiveChat() {
        presenter.onChatClosed();
        endChat();
    }

    @OnClick(R.id.headchat_button)
    public void minimizeLiveChat() {

        // Ignores clicks that come within 1000 ms of the last accepted one. This is on top of the
        // debouncing listener set up by the view binding.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();


        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and later the chat head needs overlay permission. When it is granted, the
            // shared WebView leaves its current parent before the service starts.
            if (Settings.canDrawOverlays(this)) {
                ((ViewGroup) ChatSingleton.getInstance().getChatWebView().getParent()).removeView(ChatSingleton.getInstance().getChatWebView());
                startService(new Intent(ChatConnectionActivity.this, ChatHeadService.class));
                if (chatHeadAnimation != null) {
                    chatHeadAnimation.unRevealActivity();
                }
            } else {
                // Without permission, the alert's positive button opens the system overlay
                // settings for this package with request code 2084, which onActivityResult
                // handles.
                showAlert(CyviniaAlertView.AlertType.ERROR, CommonValidators.transformSecondary("general_warning"), R.string.live_chat_permission, new CyviniaAlertView.DualButtonListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(getApplicationContext())) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 2084);
                        }
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                });
            }

        } else {
            ((ViewGroup) ChatSingleton.getInstance().getChatWebView().getParent()).removeView(ChatSingleton.getInstance().getChatWebView());
            // Before API 23 there is no overlay permission to check, so the screen minimizes
            // directly.
            startService(new Intent(ChatConnectionActivity.this, ChatHeadService.class));
            if (chatHeadAnimation != null) {
                chatHeadAnimation.unRevealActivity();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the overlay settings minimizes only if permission was granted; declining
        // leaves the chat on screen.
        if (requestCode == 2084) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(this)) {
                    relativeLayoutWebView.removeView(chatWebView);
                    Intent intent = new Intent(ChatConnectionActivity.this, ChatHeadService.class);
                    startService(intent);
                    if (chatHeadAnimation != null) {
                        chatHeadAnimation.unRevealActivity();
                    }
                }
            }
        } else {
            // Any other request code reaches this branch and minimizes without a permission check.
            relativeLayoutWebView.removeView(chatWebView);
            Intent intent = new Intent(ChatConnectionActivity.this, ChatHeadService.class);
            startService(intent);
            if (chatHeadAnimation != null) {
                chatHeadAnimation.unRevealActivity();
            }
        }
    }

    /**
     * Makes the same presenter.onChatClosed call as the close button before the default back
     * handling.
     */
    public void onBackPressed() {
        presenter.onChatClosed();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because it fills in presenter, and presenter is used from
        // setSession onward.
        DaggerChatComponent
                .builder()
                .setAppComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .setChatModule(new ChatModule())
                .build()
                .inject(this);

        setContentView(R.layout.activity_chat_connection);
        // Binds pageTitle, relativeLayoutWebView and the two click handlers. Binding must follow
        // setContentView, and both fields are used further down.
        ButterKnife.bind(this);
        // The session must be set before any page loads, since showLoadingDialog shows the dialog
        // only when getSession returns non-null.
        presenter.setSession(this);

        final Intent intent = getIntent();
        loginStatus = intent.getIntExtra("loginStatus", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("Canlı_Destek_Konuşma", null);
        StringExtensionsKt.logAdjustEvent("eue4wg");
        StringExtensionsKt.logAdjustEvent("4tfylp");

        // A stored WebView is reattached here with whatever page it already holds, and no address
        // is loaded.
        if (ChatSingleton.checkStatus()) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            chatWebView = ChatSingleton.getInstance().getChatWebView();
            // A View can have only one parent, so it is removed from any current parent before
            // addView.
            if (chatWebView.getParent() != null) {
                ((ViewGroup) chatWebView.getParent()).removeView(chatWebView);
            }
            relativeLayoutWebView.addView(chatWebView, ViewGroup.LayoutParams.MATCH_PARENT, params);
        } else {
            chatWebView = new WebView(this);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            if (chatWebView.getParent() != null) {
                ((ViewGroup) chatWebView.getParent()).removeView(chatWebView);
            }
            relativeLayoutWebView.addView(chatWebView, ViewGroup.LayoutParams.MATCH_PARENT, params);
            if (loginStatus == 1) {
                ChatSingleton.getInstance().setChatWebView(chatWebView);
                chatWebView.getSettings().setJavaScriptEnabled(true);
                chatWebView.getSettings().setDomStorageEnabled(true);
                // With no user in AppState, the WebView stays empty. The name is sent as one
                // encoded "name surname" value, and the email is encoded with '@' left as it is.
                if (AppState.getInstance().getUser() != null) {
                    chatWebView.loadUrl(ContextInterceptor.rewrite("https://chat.insurer.example/mobile_app/insurer/YOUR_CHAT_WIDGET_ID?fullname=" + Uri.encode(AppState.getInstance().getUser().getName() + " " + AppState.getInstance().getUser().getSurname()) + "&email=" + Uri.encode(AppState.getInstance().getUser().getEmail(), "@") + "&phone=" + AppState.getInstance().getUser().getPhone() + "&ref=" + Integer.toString(loginStatus)));
                }
            } else {
                ChatSingleton.getInstance().setChatWebView(chatWebView);
                chatWebView.getSettings().setJavaScriptEnabled(true);
                chatWebView.getSettings().setDomStorageEnabled(true);
                chatWebView.loadUrl(ContextInterceptor.rewrite("https://webchat.insurer.example/webchatrdr/"));
            }
        }

        chatWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // When the rewritten end-chat address finishes loading, the chat is closed just as
                // the close button would close it.
                if (url.equals(ContextInterceptor.rewrite("https://chat.insurer.example/pub/endChat"))) {
                    presenter.onChatClosed();
                    endChat();
                }
                // Every finished page dismisses the dialog, including the end-chat page after
                // endChat has run.
                dismissLoadingDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!pageLoading) {
                    pageLoading = true;
                    showLoadingDialog();
                }
            }
        });

        overridePendingTransition(0, 0);
        LinearLayout rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        chatHeadAnimation = new ChatHeadAnimation(rootLayout, intent, this);
        pageTitle.setText(R.string.live_chat_screen_title);

        context = this;
    }

    @Override
    protected void onDestroy() {
        stopCountdown();
        presenter.detach();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The keepAlive countdown runs only while the screen is resumed.
        stopCountdown();

        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        paused = false;

        if (ChatHeadService.getInstance() != null) {
            // Hides the floating chat head while the full screen is visible.
            ChatHeadService.getInstance().setInvisible();
        }

        // On the first resume no timer exists yet. After that, the old timer is cancelled before a
        // new one is made.
        if (countdownTimer != null) {
            restartCountdown();
        } else {
            startCountdown();
        }
    }

    public void showAlert(CyviniaAlertView.AlertType type, String title, int message, CyviniaAlertView.DualButtonListener listener) {

        alertView = new CyviniaAlertView(context);
        alertView.setConfirmAlert(type, title, context.getString(message), listener);

        if (!paused) {
            alertView.show();
        }
    }
}
