/*
 * Hosts the notification flow as a stack of fragments. The stack starts with the notification list
 * pushed in onCreate and grows as fragments report themselves through the BaseFragment.Host
 * callbacks. A single FragmentNavigationController owns the stack and the fragment container, and
 * every navigation step goes through it. Back presses pop one level until only one fragment
 * remains, then finish the activity. Clear requests from refreshNotificationList or a new intent
 * empty the stack and reload the list fragment if it is on top.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.notificationflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.NotificationListFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.PensionDetailsFragment;
import tr.com.cyvinia.mobileapp.utils.helpers.FragmentNavigationController;

public class NotificationFlowActivity extends BaseActivity implements BaseFragment.Host {

    /**
     * Created in onCreate; every other method dereferences it, so none of them may run before
     * onCreate.
     */
    private FragmentNavigationController navigationController;
    /**
     * Static, so one value is shared by every instance of this activity; it is the stack position
     * reopened after a successful result.
     */
    private static int stackIndex = 2;

    @Override
    public void onHostReset() {
        navigationController.clearStack();
    }

    public void refreshNotificationList() {
        // The stack is cleared first, so the fragment read next is whatever the controller leaves
        // on top after clearing; it is reloaded only if it is the list fragment.
        onHostReset();
        Fragment currentFrag = navigationController.getCurrentFrag();
        if (currentFrag instanceof NotificationListFragment) {
            ((NotificationListFragment) currentFrag).reloadIfFlowOpened();
        }
    }

    @Override
    public void onFragmentAttached(BaseFragment fragment) {
        navigationController.push(fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 22 pops the top fragment without animation and skips the request handling
        // below; other result codes are never passed to the superclass.
        if (resultCode == 22) {
            super.onActivityResult(requestCode, resultCode, data);
            navigationController.popWithNoAnimations();
        } else {
            // A successful 1331 request returns to the screen at stackIndex and reloads the pension details
            if (requestCode == 1331) {
                if (resultCode == Activity.RESULT_OK) {
                    navigationController.openFragmentInStackOrder(stackIndex);
                    Fragment currentFrag = navigationController.getCurrentFrag();
                    if (currentFrag instanceof PensionDetailsFragment) {
                        ((PensionDetailsFragment) currentFrag).refreshContent();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        int currentStackSize = navigationController.getCurrentStack().size();
        // Reads the last element as the top fragment, which assumes the stack holds at least one
        // fragment.
        BaseFragment baseFragment = (BaseFragment) navigationController.getCurrentStack().get(currentStackSize - 1);
        // The fragment runs its own back handling first; a true result only triggers onReadyHook
        // and does not stop the pop or finish below.
        if (baseFragment.handleBackPressed()) {
            baseFragment.onReadyHook();
        }
        if (navigationController.getCurrentStack().size() > 1) {
            navigationController.pop();
        } else {
            // Reached only at the root: the flag that onResume sets is reset before the activity
            // closes.
            AppState.getInstance().setTermsAccepted(false);

            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_flow);

        navigationController = new FragmentNavigationController(getSupportFragmentManager(), R.id.content_fragment, new ArrayList<BaseFragment>());
        navigationController.push(NotificationListFragment.newInstance());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The extra defaults to false, so an intent without it leaves the current stack untouched.
        if (intent.getBooleanExtra("clearNotificationStack", false)) {
            navigationController.clearStack();

            Fragment currentFrag = navigationController.getCurrentFrag();
            if (currentFrag instanceof NotificationListFragment) {
                ((NotificationListFragment) currentFrag).reloadIfFlowOpened();
            }
        }

    }

    @Override
    protected void onResume() {
        // Set before super.onResume, so the flag is already true while the base class resumes.
        AppState.getInstance().setTermsAccepted(true);
        super.onResume();
    }

    @Override
    public void handleBackPressed() {
        navigationController.pop();
    }
}
