/*
 * Dagger factory that builds a new QuestionPresenterImpl on each get, using the receiver from its
 * provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionPresenterImplFactory implements Factory<QuestionPresenterImpl> {
  private final Provider<PresenterReceiver> receiverProvider;

  public QuestionPresenterImplFactory(Provider<PresenterReceiver> receiverProvider) {
    this.receiverProvider = receiverProvider; 
  }

  @Override
  public QuestionPresenterImpl get() {
    // The constructor calls attachPresenter on the receiver, so this call also registers the new
    // presenter with that receiver.
    return new QuestionPresenterImpl(receiverProvider.get());
  }

  public static QuestionPresenterImplFactory create(
      Provider<PresenterReceiver> receiverProvider) {
    return new QuestionPresenterImplFactory(receiverProvider);
  }
}
