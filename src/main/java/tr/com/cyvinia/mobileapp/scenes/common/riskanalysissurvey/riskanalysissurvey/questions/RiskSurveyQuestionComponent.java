/*
 * Dagger component that wires the question module's bindings and injects a presenter into a
 * question fragment. The builder collects a module and an application component, initialize builds
 * the provider chain from registry to presenter, and inject reads the presenter from that chain.
 * DoubleCheck caching makes the registry and presenter single instances per component, so each
 * component built supplies one presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskSurveyQuestionComponent implements RiskSurveyQuestionInjector {
  private Provider<QuestionPresenterRegistry> provideQuestionPresenterRegistryProvider;

  private Provider<QuestionPresenterImpl> questionPresenterImplProvider;

  private Provider<QuestionPresenter> providePresenterProvider;

  private RiskSurveyQuestionComponent(QuestionModule questionModuleParam,
      AppComponent appComponentParam) {
    initialize(questionModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final QuestionModule questionModuleParam,
      final AppComponent appComponentParam) {
    // Built first because the presenter factory on the next line needs this registry provider.
    this.provideQuestionPresenterRegistryProvider = DoubleCheck.provider(QuestionPresenterRegistryProvider.create(questionModuleParam, DefaultQuestionPresenterRegistryFactory.create()));
    this.questionPresenterImplProvider = QuestionPresenterImplFactory.create(provideQuestionPresenterRegistryProvider);
    // The presenter is cached by DoubleCheck, so repeated inject calls on one component hand the
    // same presenter to each fragment.
    this.providePresenterProvider = DoubleCheck.provider(QuestionPresenterProvider.create(questionModuleParam, questionPresenterImplProvider));

  }

  @Override
  public void inject(RiskSurveyQuestionFragment fragment) {
    injectRiskSurveyQuestionFragment(fragment);
  }

  private RiskSurveyQuestionFragment injectRiskSurveyQuestionFragment(
      RiskSurveyQuestionFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private QuestionModule questionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setQuestionModule(QuestionModule questionModule) {
      this.questionModule = Preconditions.checkNotNull(questionModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a new one, while a missing application component makes
     * checkBuilderRequirement throw.
     */
    public RiskSurveyQuestionInjector build() {
      if (questionModule == null) {
        this.questionModule = new QuestionModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RiskSurveyQuestionComponent(questionModule, appComponent);
    }
  }
}
