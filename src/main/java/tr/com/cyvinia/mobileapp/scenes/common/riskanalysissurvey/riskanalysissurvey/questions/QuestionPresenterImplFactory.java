/*
 * Dagger factory that builds a new question presenter on each get, passing it a registry from the
 * injected provider.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionPresenterImplFactory implements Factory<QuestionPresenterImpl> {
  private final Provider<QuestionPresenterRegistry> registryProvider;

  public QuestionPresenterImplFactory(Provider<QuestionPresenterRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public QuestionPresenterImpl get() {
    // Each call also registers the new presenter with that registry through the presenter
    // constructor.
    return new QuestionPresenterImpl(registryProvider.get());
  }

  public static QuestionPresenterImplFactory create(
      Provider<QuestionPresenterRegistry> registryProvider) {
    return new QuestionPresenterImplFactory(registryProvider);
  }
}
