/*
 * Presenter that registers itself with its registry as soon as it is constructed.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import app.base.DefaultErrorHandler;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitLiveChatFormParameter;

public class LiveChatFormPresenterImpl extends DefaultErrorHandler implements LiveChatFormPresenter {
    private LiveChatFormRegistry registry;

    public LiveChatFormPresenterImpl(LiveChatFormRegistry registry) {
        // The parameter object is created but not kept
        new SubmitLiveChatFormParameter();
        this.registry = registry;
        // Passing this from the constructor hands the registry a presenter whose construction has
        // not yet finished.
        registry.attachPresenter(this);
    }

    @Override
    public void detachView() {
    }

    @Override
    public void attachView(LiveChatFormView view) {
    }
}
