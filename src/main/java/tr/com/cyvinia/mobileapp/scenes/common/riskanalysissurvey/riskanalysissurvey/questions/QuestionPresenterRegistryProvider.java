/*
 * Dagger factory for the QuestionPresenterRegistry binding, turning a default registry from its
 * provider into the interface type through the module.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class QuestionPresenterRegistryProvider implements Factory<QuestionPresenterRegistry> {
  private final QuestionModule module;

  /**
   * Supplies the default registry instance that the module method then returns as the interface
   * type.
   */
  private final Provider<DefaultQuestionPresenterRegistry> provideQuestionPresenterRegistryProvider;

  public QuestionPresenterRegistryProvider(QuestionModule module,
      Provider<DefaultQuestionPresenterRegistry> provideQuestionPresenterRegistryProvider) {
    this.module = module;
    this.provideQuestionPresenterRegistryProvider = provideQuestionPresenterRegistryProvider;
  }

  @Override
  public QuestionPresenterRegistry get() {
    // A null result from the module method makes checkNotNull throw with the message below,
    // instead of handing null to the presenter constructor.
    return Preconditions.checkNotNull(
        module.provideQuestionPresenterRegistry(provideQuestionPresenterRegistryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionPresenterRegistryProvider create(QuestionModule module,
      Provider<DefaultQuestionPresenterRegistry> provideQuestionPresenterRegistryProvider) {
    return new QuestionPresenterRegistryProvider(module, provideQuestionPresenterRegistryProvider);
  }

  /**
   * Static form of the same binding, used when the module and default registry are already at
   * hand.
   */
  public static QuestionPresenterRegistry provideQuestionPresenterRegistry(QuestionModule instance,
      DefaultQuestionPresenterRegistry defaultPresenterRegistry) {
    return Preconditions.checkNotNull(
        instance.provideQuestionPresenterRegistry(defaultPresenterRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
