/*
 * Dagger factory that exposes a QuestionPresenterImpl from its provider as the QuestionPresenter
 * interface via QuestionModule.provideQuestionPresenter, rejecting a null result.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideQuestionPresenterFactory implements Factory<QuestionPresenter> {
  private final QuestionModule module;

  private final Provider<QuestionPresenterImpl> presenterImplProvider;

  public ProvideQuestionPresenterFactory(QuestionModule module,
      Provider<QuestionPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider; 
  }

  @Override
  public QuestionPresenter get() {
    // In QuestionComponentImpl the provider is a QuestionPresenterImplFactory, so each call
    // constructs a new presenter; only the component's DoubleCheck wrapper keeps one per
    // component.
    return provideQuestionPresenter(module, presenterImplProvider.get());
  }

  public static ProvideQuestionPresenterFactory create(QuestionModule module,
      Provider<QuestionPresenterImpl> presenterImplProvider) {
    return new ProvideQuestionPresenterFactory(module, presenterImplProvider);
  }

  public static QuestionPresenter provideQuestionPresenter(QuestionModule instance,
      QuestionPresenterImpl present) {
    // A null from the module raises NullPointerException here instead of reaching the fragment.
    return Preconditions.checkNotNull(instance.provideQuestionPresenter(present), "Cannot return null from a non-@Nullable @Provides method");
  }
}
