/*
 * Contract for the network layer: start a lookup by identity number, and receive the presenter
 * that gets the results.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

public interface ApplicationStatusByTcknInteractor {
    void loadApplicationStatus(String identityNumber);

    void setPresenter(ApplicationStatusByTcknPresenter presenter);
}
