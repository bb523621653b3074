/*
 * Dagger factory that yields a PresenterReceiver by pulling a QuestionViewModel from its provider
 * and passing it through QuestionModule.providePresenterReceiver; QuestionComponentImpl wraps it
 * in DoubleCheck so the receiver is built once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePresenterReceiverFactory implements Factory<PresenterReceiver> {
  private final QuestionModule module;

  private final Provider<QuestionViewModel> viewModelProvider;

  public ProvidePresenterReceiverFactory(QuestionModule module,
      Provider<QuestionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider; 
  }

  @Override
  public PresenterReceiver get() {
    // Each call requests a fresh view model, so one instance per component comes only from the
    // DoubleCheck wrapper around this factory.
    return providePresenterReceiver(module, viewModelProvider.get());
  }

  public static ProvidePresenterReceiverFactory create(QuestionModule module,
      Provider<QuestionViewModel> viewModelProvider) {
    return new ProvidePresenterReceiverFactory(module, viewModelProvider);
  }

  public static PresenterReceiver providePresenterReceiver(QuestionModule instance,
      QuestionViewModel viewModel) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providePresenterReceiver(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
