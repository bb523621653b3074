/*
 * Shared base for the welcome-screen fragments: it reads a WelcomeScreenModel from the fragment
 * arguments, gets a WelcomePresenter through Dagger, and offers navigation helpers that start
 * MainActivity and then finish the screen. Subclasses report the user's choice through
 * sendContentAction, which takes the content id from the model and passes it to the presenter. The
 * presenter is injected and attached in onAttach, which runs before onCreate reads the arguments,
 * and it is detached in onDestroyView.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.base.BaseFragment;
import app.lib.core.common.util.enums.WelcomeAction;

import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.DaggerWelcomeComponent;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomeModule;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomePresenter;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomeView;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

public class BaseWelcomeFragment extends BaseFragment implements WelcomeView {

    /**
     * Assigned during injection in onAttach. WelcomePresenterInjector writes it directly, which
     * needs package access. It is null until onAttach runs.
     */
    WelcomePresenter presenter;

    /**
     * Read from the arguments in onCreate. It stays null if the fragment was created without
     * arguments.
     */
    protected WelcomeScreenModel welcomeScreenModel;

    /**
     * The displayed flag and the action pass through unchanged; only the content id comes from the
     * model, so onCreate must already have set the model.
     */
    protected void sendContentAction(boolean displayed, WelcomeAction welcomeAction) {
        int contentId = welcomeScreenModel.getContentId();
        presenter.submitAction(contentId, displayed, welcomeAction);
    }

    public void openMainActivity() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK makes MainActivity the only activity in a fresh task,
        // which drops the welcome screen and everything beneath it from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one FonProWelcomeFragment.newInstance writes, or the model is
            // read as null.
            this.welcomeScreenModel = (WelcomeScreenModel) arguments.getSerializable("welcomeScreenContentExtra");
        } else {
            Log.d("WelcomeScreenActivity", "Bundle value must be filled wşth screenModel");
            // finishScreen is called, but onCreate still returns normally, and welcomeScreenModel
            // stays null.
            finishScreen();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onAttach, so the presenter stops calling into this fragment
        // once its views are gone.
        presenter.detachView();
    }

    @Override
    public void goToMainScreen() {
        // Unlike openMainActivity, this adds no task flags, so MainActivity is pushed onto the
        // existing task.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        finishScreen();
    }

    @Override
    public void goToFonProLanding() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // Adds the freemiumFonPro extra, always set to false here, and no task-clearing flags.
        intent.putExtra("freemiumFonPro", false);
        startActivity(intent);
        finishScreen();
    }

    public void onCloseButtonClicked() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the component from the application's SDK manager and injects the presenter. This
        // must come before attachView below, which dereferences presenter.
        DaggerWelcomeComponent.builder()
                .apiComponent(((CyviniaApplication)getActivity().getApplication()).getSdkManager())
                .welcomeModule(new WelcomeModule())
                .build()
                .inject(this);
        presenter.attachView(this);
    }
}
