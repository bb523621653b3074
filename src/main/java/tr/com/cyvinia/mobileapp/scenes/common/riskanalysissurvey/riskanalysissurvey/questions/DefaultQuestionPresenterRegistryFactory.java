/*
 * Dagger factory for the default presenter registry, shared as one instance that builds a new
 * registry on each get call.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultQuestionPresenterRegistryFactory implements Factory<DefaultQuestionPresenterRegistry> {
  // Holds no state, so this one instance serves every caller of create.
  private static final DefaultQuestionPresenterRegistryFactory INSTANCE = new DefaultQuestionPresenterRegistryFactory();

  @Override
  public DefaultQuestionPresenterRegistry get() {
    return new DefaultQuestionPresenterRegistry();
  }

  public static DefaultQuestionPresenterRegistryFactory create() {
    return INSTANCE;
  }
}
