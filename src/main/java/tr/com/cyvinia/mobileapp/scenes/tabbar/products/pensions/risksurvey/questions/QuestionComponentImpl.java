/*
 * Wires the question screen for one fragment: a view model serves as the PresenterReceiver, a
 * QuestionPresenterImpl is built on it, and that presenter is set on the fragment as
 * QuestionPresenter. Receiver and presenter are both wrapped in DoubleCheck, so every get on one
 * component returns the same object. The Builder needs an AppComponent before build, and the
 * module defaults to a new QuestionModule.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionComponentImpl implements QuestionComponent {
  private Provider<PresenterReceiver> presenterReceiverProvider;

  private Provider<QuestionPresenterImpl> questionPresenterImplProvider;

  private Provider<QuestionPresenter> questionPresenterProvider;

  private QuestionComponentImpl(QuestionModule questionModule, AppComponent appComponent) {
    initialize(questionModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final QuestionModule questionModule, final AppComponent appComponent) {
    // Order matters: each provider is built from the one created before it, so the receiver
    // provider must exist before the presenter providers.
    this.presenterReceiverProvider = DoubleCheck.provider(ProvidePresenterReceiverFactory.create(questionModule, QuestionViewModelFactory.create()));
    this.questionPresenterImplProvider = QuestionPresenterImplFactory.create(presenterReceiverProvider);
    this.questionPresenterProvider = DoubleCheck.provider(ProvideQuestionPresenterFactory.create(questionModule, questionPresenterImplProvider));
  }

  @Override
  public void injectFragment(QuestionFragment questionFragment) {
    injectQuestionFragment(questionFragment);
  }

  private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
    // The first get constructs the presenter, whose constructor calls attachPresenter on the
    // receiver.
    QuestionFragmentInjector.injectPresenter(instance, questionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private QuestionModule module;

    private AppComponent dependency;

    private Builder() {
    }

    public Builder setModule(QuestionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependency(AppComponent dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public QuestionComponent build() {
      if (module == null) {
        this.module = new QuestionModule();
      }
      // Throws IllegalStateException when setDependency was never called.
      Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
      return new QuestionComponentImpl(module, dependency);
    }
  }
}
