/*
 * Keeps session and screen flags for the running process in one shared object that getInstance
 * creates on first use. Nearly every other member reads or writes a single field, with no checks
 * and no links between fields. Three setters store nothing. Nothing is written to disk, so a new
 * process starts again from the field defaults shown here.
 */
package app.state;

import android.graphics.Bitmap;

import app.enums.ChangeStatus;

import tr.com.cyvinia.mobileapp.utils.services.network.model.RatingInfoResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

/*
 * In-memory global state, not persisted.
 * */
public class AppState {
    /**
     * Set on the first getInstance call and never replaced or cleared, so every caller shares this
     * object until the process ends.
     */
    private static AppState instance = null;

    /**
     * Independent of user and token: setLoggedIn(false) leaves both as they were, so a logout must
     * clear them through their own setters.
     */
    private boolean loggedIn = false;

    /**
     * Both stay null until setUser and setToken are called, so readers must handle null before
     * login.
     */
    private UserModel user;
    private String token;

    /**
     * The three change-tracking fields start as false, null and NOT_CHANGED, and only their
     * setters move them away from these values.
     */
    private boolean dataChanged = false;
    private String message = null;
    private ChangeStatus changeStatus = ChangeStatus.NOT_CHANGED;

    /**
     * These references default to null, and their getters return null until something is stored.
     */
    private Bitmap avatar = null;
    private String contractCode = null;
    private String packageCode = null;
    private String redirectionPage = null;
    private String dateOfEffect = null;
    private String campaignId = null;
    /**
     * Each of these flags starts false, so a fresh process reports every screen as not yet shown
     * and every mode as off.
     */
    private boolean termsAccepted = false;
    private boolean welcomeShown = false;
    private boolean guestMode = false;
    private boolean ratingShown = false;
    private boolean fundChangeCancelled = false;
    private boolean leadCancelled = false;
    private boolean rated = false;
    private boolean surveyShown = false;
    private boolean locationEnabled = false;
    private boolean maintenance = false;
    private boolean forceUpdate = false;
    private boolean updateAvailable = false;

    private WelcomeScreenModel welcomeScreen = null;
    private RatingInfoResponseModel ratingInfo = null;

    /**
     * Has no initializer, so it reads 0 until setParticipantStatus runs.
     */
    private int participantStatus;
    /**
     * A boxed Integer that starts null, so a caller that unboxes getLastCode() into an int throws
     * NullPointerException if no code was ever set.
     */
    private Integer lastCode = null;

    private boolean dialogShown = false;

    private boolean fromPush = false;
    private boolean refreshNeeded = false;
    /**
     * These three are written by their setters, but no method here reads them back.
     */
    private boolean hasRunBefore = false;
    private boolean hasRunBeforeVersionOnboarding = false;
    private boolean onboardingCompleted = false;

    /**
     * Private, so getInstance is the only way to obtain the state.
     */
    private AppState() {
    }


    /**
     * The method locks on the class, so two threads making the first call at once still end up
     * with one instance. Every later call also takes the lock before it returns the stored
     * reference.
     */
    public synchronized static AppState getInstance() {
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }
        return AppState.instance;
    }

    public boolean getWelcomeShown() {
        return this.welcomeShown;
    }

    public boolean getRatingShown() {
        return this.ratingShown;
    }

    public boolean getSurveyShown() {
        return this.surveyShown;
    }

    public boolean getDataChanged() {
        return dataChanged;
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }

    public boolean getTermsAccepted() {
        return this.termsAccepted;
    }

    public boolean getUpdateAvailable() {
        return updateAvailable;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public boolean getMaintenance() {
        return maintenance;
    }

    public boolean getLocationEnabled() {
        return this.locationEnabled;
    }

    public boolean getLeadCancelled() {
        return this.leadCancelled;
    }

    public boolean getFundChangeCancelled() {
        return this.fundChangeCancelled;
    }

    public boolean getRated() {
        return rated;
    }

    public boolean getDialogShown() {
        return this.dialogShown;
    }

    public boolean getGuestMode() {
        return guestMode;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    public void setLoggedIn(boolean isLoggedIn) {
        loggedIn = isLoggedIn;
    }

    public Integer getLastCode() {
        return lastCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * Returns the stored Bitmap reference as it is, or null until setAvatar runs.
     */
    public Bitmap getAvatar() {
        return avatar;
    }

    /**
     * Never null unless a caller passes null to setChangeStatus.
     */
    public ChangeStatus getChangeStatus() {
        return changeStatus;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setLeadCancelled(boolean leadCancelled) {
        this.leadCancelled = leadCancelled;
    }

    public String getToken() {
        return token;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }

    public UserModel getUser() {
        return user;
    }

    public WelcomeScreenModel getWelcomeScreen() {
        return welcomeScreen;
    }

    public int getParticipantStatus() {
        return participantStatus;
    }

    public void setTermsAccepted(boolean accepted) {
        this.termsAccepted = accepted;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setRedirectionPage(String redirectionPage) {
        this.redirectionPage = redirectionPage;
    }

    public String getDateOfEffect() {
        return dateOfEffect;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public String getRedirectionPage() {
        return this.redirectionPage;
    }

    public void setFundChangeCancelled(boolean fundChangeCancelled) {
        this.fundChangeCancelled = fundChangeCancelled;
    }

    public RatingInfoResponseModel getRatingInfo() {
        return ratingInfo;
    }

    public void setDialogShown(boolean dialogShown) {
        this.dialogShown = dialogShown;
    }

    public void setGuestMode(boolean mode) {
        this.guestMode = mode;
    }

    public void setWelcomeShown(boolean welcomeShown) {
        this.welcomeShown = welcomeShown;
    }

    public void setRatingShown(boolean ratingShown) {
        this.ratingShown = ratingShown;
    }

    public void setSurveyShown(boolean surveyShown) {
        this.surveyShown = surveyShown;
    }

    /**
     * Accepts null, which getChangeStatus then returns.
     */
    public void setChangeStatus(ChangeStatus status) {
        this.changeStatus = status;
    }


    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setDateOfEffect(String dateOfEffect) {
        this.dateOfEffect = dateOfEffect;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }

    public void setAvatar(Bitmap avatar) {
        this.avatar = avatar;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public void setWelcomeScreen(WelcomeScreenModel welcomeScreen) {
        this.welcomeScreen = welcomeScreen;
    }

    public void setRatingInfo(RatingInfoResponseModel ratingInfo) {
        this.ratingInfo = ratingInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Passing null puts the field back to its starting state.
     */
    public void setLastCode(Integer code) {
        lastCode = code;
    }

    // No-op; the value is not stored.
    public void setEncodedAvatar(String encodedAvatar) {
    }

    // No-op; the value is not stored.
    public void setIgnoredFlag(boolean flag) {
    }

    // No-op; the value is not stored.
    public void setOtherIgnoredFlag(boolean flag) {
    }

    public boolean isFromPush() {
        return fromPush;
    }

    public void setFromPush(boolean fromPush) {
        this.fromPush = fromPush;
    }

    public boolean isRefreshNeeded() {
        return refreshNeeded;
    }

    public void setRefreshNeeded(boolean refreshNeeded) {
        this.refreshNeeded = refreshNeeded;
    }

    public void setHasRunBefore(boolean hasRunBefore) {
        this.hasRunBefore = hasRunBefore;
    }

    public void setHasRunBeforeVersionOnboarding(boolean hasRunBeforeVersionOnboarding) {
        this.hasRunBeforeVersionOnboarding = hasRunBeforeVersionOnboarding;
    }

    public void setOnboardingCompleted(boolean onboardingCompleted) {
        this.onboardingCompleted = onboardingCompleted;
    }

    public void setParticipantStatus(int participantStatus) {
        this.participantStatus = participantStatus;
    }
}
