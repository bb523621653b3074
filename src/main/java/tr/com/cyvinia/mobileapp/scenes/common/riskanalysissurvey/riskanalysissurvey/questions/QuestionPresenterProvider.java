/*
 * Dagger factory for the QuestionPresenter binding: it routes a presenter implementation through
 * the module's provide method and rejects a null result.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class QuestionPresenterProvider implements Factory<QuestionPresenter> {
  private final QuestionModule module;

  private final Provider<QuestionPresenterImpl> presenterProvider;

  public QuestionPresenterProvider(QuestionModule module,
      Provider<QuestionPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QuestionPresenter get() {
    // Asks the implementation provider for a presenter each time; checkNotNull throws with the
    // given message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideQuestionPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionPresenterProvider create(QuestionModule module,
      Provider<QuestionPresenterImpl> presenterProvider) {
    return new QuestionPresenterProvider(module, presenterProvider);
  }

  /**
   * Static form of the same binding for callers that already hold the module and presenter
   * instances.
   */
  public static QuestionPresenter providePresenter(QuestionModule instance,
      QuestionPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.provideQuestionPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
