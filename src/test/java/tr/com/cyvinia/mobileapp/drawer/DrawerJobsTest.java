package tr.com.cyvinia.mobileapp.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.enums.AddressType;
import app.enums.EditAction;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem.PrivatePensionSystemInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem.PrivatePensionSystemPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem.PrivatePensionSystemView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.NotificationSettingsInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.NotificationSettingsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.NotificationSettingsScreen;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation.PersonalInfoSelectionView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation.PersonalInformationPresenter;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation.PersonalInformationPresenter2;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia.SocialMediaInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia.SocialMediaPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia.SocialMediaView;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SocialMediaAccountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitPersonalInfoParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation.PersonalInformationModel;

/** The drawer screens' jobs through their presenters and interactors against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    private final Recorder view = new Recorder();
    private ApiClient client;

    @Before
    public void setUp() {
        Harness.begin();
        Harness.loginAs("12345678950");
        client = ApiClient.getInstance(RuntimeEnvironment.getApplication());
    }

    private JsonObject drawer() {
        return Harness.backend().data("drawer").getAsJsonObject();
    }

    @Test
    public void changesThePasswordWhenTheOldOneIsRight() {
        PasswordSettingsPresenterImpl presenter = new PasswordSettingsPresenterImpl(new PasswordSettingsInteractorImpl(client));
        presenter.attachView(view.of(PasswordSettingsView.class));
        presenter.changePassword("Parola123", "YeniParola1", "YeniParola1");
        Harness.settle();
        assertTrue(view.calls.toString(), view.calls.contains("showPasswordChangeSuccess"));
        assertEquals("YeniParola1", Harness.customer("12345678950").get("password").getAsString());
    }

    @Test
    public void socialMediaAccountsLoadAndAnEditIsKept() {
        SocialMediaPresenterImpl presenter = new SocialMediaPresenterImpl(new SocialMediaInteractorImpl(client));
        presenter.attachView(view.of(SocialMediaView.class));
        presenter.onViewLoaded();
        Harness.settle();
        @SuppressWarnings("unchecked")
        List<SocialMediaAccountModel> accounts = (List<SocialMediaAccountModel>) view.last("showSocialMediaAccounts")[0];
        assertEquals(4, accounts.size());
        assertEquals("ayseyilmaz", accounts.get(0).getUsername());

        accounts.get(1).setUsername("ayse_y");
        presenter.onItemAction(EditAction.EDIT, 0);
        Harness.settle();
        JsonArray saved = drawer().getAsJsonObject("socialMedia").getAsJsonArray("12345678950");
        assertEquals("ayse_y", saved.get(1).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void notificationSettingsLoadAndAChangeIsKept() {
        NotificationSettingsPresenterImpl presenter = new NotificationSettingsPresenterImpl(new NotificationSettingsInteractorImpl(client));
        presenter.attachView(view.of(NotificationSettingsScreen.class));
        presenter.loadNotificationSettings();
        Harness.settle();
        assertEquals(3, presenter.getNotificationSettings().size());

        presenter.updateSetting(true, 2);
        presenter.submit();
        Harness.settle();
        assertTrue(view.calls.toString(), view.calls.contains("showSuccess"));
        presenter.loadNotificationSettings();
        Harness.settle();
        assertTrue(presenter.getNotificationSettings().get(2).getValue());
    }

    @Test
    public void contactUsLoadsTheFormAndSendsAMessage() {
        ContactUsPresenterImpl presenter = new ContactUsPresenterImpl(new ContactUsInteractorImpl(client));
        presenter.attachView(view.of(ContactUsView.class));
        presenter.loadContactUs();
        Harness.settle();
        assertTrue(view.calls.contains("showContactUs"));
        assertEquals("0850 222 0 222", presenter.getCustomerServicePhone());

        // the dialogs store the 1-based rows: e-mail channel, second subject
        presenter.getContactRequest().setChannelID("2");
        presenter.getContactRequest().setSubjectID("2");
        presenter.submitContactForm("ayse.yilmaz@example.com", "", "Ekstre gelmedi.");
        Harness.settle();
        assertTrue(view.calls.toString(), view.calls.contains("showSubmitSuccess"));
        JsonObject message = drawer().getAsJsonArray("messages").get(0).getAsJsonObject();
        assertEquals("2", message.get("subject").getAsString());
        assertEquals("Ekstre gelmedi.", message.get("text").getAsString());
    }

    @Test
    public void logoutStartsTheNextLoginWithTheCustomersName() {
        // the password screen's chain runs under mobile-bff/
        PasswordSettingsPresenterImpl presenter = new PasswordSettingsPresenterImpl(new PasswordSettingsInteractorImpl(client));
        presenter.attachView(view.of(PasswordSettingsView.class));
        presenter.setUuid("test-device-12345678950");
        presenter.logout();
        Harness.settle();
        assertEquals("[Ayşe, Yılmaz]", view.lastText("showUserName"));
    }

    @Test
    public void pensionCalculationDependsOnTheInputs() {
        PrivatePensionSystemPresenterImpl presenter = new PrivatePensionSystemPresenterImpl(new PrivatePensionSystemInteractorImpl(client));
        presenter.attachView(view.of(PrivatePensionSystemView.class));
        presenter.setAge(65);
        presenter.calculatePension("10.000 TL", "500 TL", "12.04.1985", 0);
        Harness.settle();
        ChangeContributionResponseModel small = (ChangeContributionResponseModel) view.last("showCalculationResult")[0];
        presenter.calculatePension("10.000 TL", "1.000 TL", "12.04.1985", 0);
        Harness.settle();
        ChangeContributionResponseModel large = (ChangeContributionResponseModel) view.last("showCalculationResult")[0];

        double optimistic = small.getOptimistic().get(1).getRetirementSaving().getValue();
        double pessimistic = small.getPessimistic().get(1).getRetirementSaving().getValue();
        assertTrue(optimistic > pessimistic);
        assertNotEquals(optimistic, large.getOptimistic().get(1).getRetirementSaving().getValue(), 0.01);
    }

    @Test
    public void personalInformationLoadsAndASavedAddressIsShownNextTime() {
        PersonalInformationPresenter2 presenter = new PersonalInformationPresenter2(new PersonalInformationPresenter(client));
        presenter.attachSubView(view.of(PersonalInfoSelectionView.class));
        presenter.refreshProfile();
        Harness.settle();
        PersonalInformationModel loaded = (PersonalInformationModel) view.last("showPersonalData")[0];
        assertEquals("ayse.yilmaz@example.com", loaded.getEmail());

        // what the screen does on submit: the presenter checks the form, the screen hands the JSON back
        presenter.saveAddress("Moda Cad. No:40 Kadıköy", "ayse@example.com", "", false, false, AddressType.HOME);
        SubmitPersonalInfoParameter parameter = (SubmitPersonalInfoParameter) view.last("showSubmitParameters")[0];
        presenter.bindResponse(presenter.toJson(parameter));
        Harness.settle();
        assertEquals("Moda Cad. No:40 Kadıköy", drawer().getAsJsonObject("personalInformation")
                .getAsJsonObject("12345678950").get("homeAddress").getAsString());

        presenter.refreshProfile();
        Harness.settle();
        PersonalInformationModel again = (PersonalInformationModel) view.last("showPersonalData")[0];
        assertEquals("Moda Cad. No:40 Kadıköy", again.getHomeAddress());
        assertEquals("ayse@example.com", again.getEmail());
    }
}
