/*
 * ChatView implementation that sends a keep-alive GET through the ApiClient each time
 * onSessionTimeout is called. ChatPresenterImpl.keepAlive is what calls it. The sender keeps no
 * presenter reference and does nothing with the response beyond the success callback's empty
 * print, so a ping's outcome never reaches the chat screen.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;


import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class KeepAliveSender extends Marker implements ChatView {

    private ApiClient client;

    public KeepAliveSender(ApiClient client) {
        this.client = client;
    }

    /**
     * Left empty: the presenter passed in by ChatPresenterImpl's constructor is not stored.
     */
    @Override
    public void setPresenter(ChatPresenter presenter) {

    }

    // Pings the backend so that the session does not expire.
    @Override
    public void onSessionTimeout() {
        client.get("https://mobileapp.company.example/maf-ui-bff-mobile/auth/keepAlive", null, null,
                new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        System.out.println("");
                    }

                    @Override
                    public void onError(ErrorModel error) {

                    }
                });
    }
}
