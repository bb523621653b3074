/*
 * Supplies RetentionInfoInteractor by taking an implementation from its provider and passing it
 * through the module's provideInteractor. Each get requests a fresh implementation;
 * RetentionInfoComponentImpl wraps this factory in DoubleCheck so that it runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetentionInfoModule_ProvideInteractorFactory implements Factory<RetentionInfoInteractor> {
  private final RetentionInfoModule module;

  private final Provider<RetentionInfoInteractorImpl> interactorProvider;

  public RetentionInfoModule_ProvideInteractorFactory(RetentionInfoModule module,
      Provider<RetentionInfoInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RetentionInfoInteractor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static RetentionInfoModule_ProvideInteractorFactory create(RetentionInfoModule module,
      Provider<RetentionInfoInteractorImpl> interactorProvider) {
    return new RetentionInfoModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static RetentionInfoInteractor provideInteractor(RetentionInfoModule instance,
      RetentionInfoInteractorImpl interactor) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // presenter's constructor.
    return checkNotNull(instance.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
