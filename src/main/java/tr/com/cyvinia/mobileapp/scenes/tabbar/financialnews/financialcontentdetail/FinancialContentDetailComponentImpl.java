/*
 * Builds and holds the dependency graph for one detail screen. The builder takes an AppComponent
 * and an optional module, and initialize wires three providers, each built from the one before it.
 * inject then sets the fragment's presenter field from the last of them.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import di.component.AppComponent;

public final class FinancialContentDetailComponentImpl implements FinancialContentDetailComponent
{
  private javax.inject.Provider<FinancialContentDetailViewImpl> modelProvider;

  private javax.inject.Provider<PresenterAttacher> presenterAttacherProvider;

  private javax.inject.Provider<FinancialContentDetailPresenter> presenterProvider;

  private FinancialContentDetailComponentImpl(FinancialContentDetailModule financialContentDetailModuleParam, AppComponent appComponentParam)
  {
    initialize(financialContentDetailModuleParam, appComponentParam);
  }

  public static FinancialContentDetailComponentImpl.Builder builder()
  {
    return new FinancialContentDetailComponentImpl.Builder();
  }

  private void initialize(final FinancialContentDetailModule financialContentDetailModuleParam, final AppComponent appComponentParam)
  {
    // DoubleCheck.provider memoizes, so each get on this provider, and on presenterProvider,
    // returns the same instance for the life of this component. The fragment builds a new
    // component on every attach, so each attach gets its own instances.
    this.presenterAttacherProvider = dagger.internal.DoubleCheck.provider(ProvidePresenterFactory.create(financialContentDetailModuleParam
        , FinancialContentDetailPresenterImplFactory.create()));
    // Must come after presenterAttacherProvider because it is created from it, and
    // presenterProvider is in turn created from this one, so the order here is fixed. Unlike the
    // other two, this provider is not wrapped in DoubleCheck.
    this.modelProvider = ViewImplFactory.create(presenterAttacherProvider);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ProvideViewFactory.create(financialContentDetailModuleParam
        , modelProvider));
  }

  @Override
  public void inject(FinancialContentDetailFragment financialContentDetailFragment)
  {
    injectFragment(financialContentDetailFragment);
  }

  private FinancialContentDetailFragment injectFragment(FinancialContentDetailFragment instance)
  {
    // The value comes from the memoized presenterProvider, so repeated inject calls on one
    // component hand out the same presenter.
    FinancialContentDetailFragment_MembersInjector.injectView(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder
  {
    private FinancialContentDetailModule financialContentDetailModule;

    private AppComponent appComponent;

    private Builder()
    {
    }

    public FinancialContentDetailComponentImpl.Builder setModule(FinancialContentDetailModule module)
    {
      this.financialContentDetailModule = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public FinancialContentDetailComponentImpl.Builder setAppComponent(AppComponent appComponent)
    {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced with a new default one, while a missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException. Both setters already reject null
     * arguments through checkNotNull.
     */
    public FinancialContentDetailComponent build()
    {
      if (financialContentDetailModule == null) this.financialContentDetailModule = new FinancialContentDetailModule();
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinancialContentDetailComponentImpl(financialContentDetailModule, appComponent);
    }
  }
}
