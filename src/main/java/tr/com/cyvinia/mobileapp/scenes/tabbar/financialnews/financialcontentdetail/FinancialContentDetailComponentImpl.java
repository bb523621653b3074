package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import di.component.AppComponent;

/**
 * Builds the presenter chain for the detail screen and injects the presenter into
 * FinancialContentDetailFragment.
 */
public final class FinancialContentDetailComponentImpl implements FinancialContentDetailComponent
{
  private k.a.a<FinancialContentDetailViewImpl> modelProvider;

  private k.a.a<PresenterAttacher> presenterAttacherProvider;

  private k.a.a<FinancialContentDetailPresenter> presenterProvider;

  private FinancialContentDetailComponentImpl(FinancialContentDetailModule financialContentDetailModuleParam, AppComponent appComponentParam)
  {
    initialize(financialContentDetailModuleParam, appComponentParam);
  }

  public static FinancialContentDetailComponentImpl.Builder builder()
  {
    return new FinancialContentDetailComponentImpl.Builder();
  }

  /**
   * The order matters: modelProvider is built from presenterAttacherProvider, and
   * presenterProvider from modelProvider.
   */
  private void initialize(final FinancialContentDetailModule financialContentDetailModuleParam, final AppComponent appComponentParam)
  {
    this.presenterAttacherProvider = g.a.a.a(ProvidePresenterFactory.create(financialContentDetailModuleParam
        , FinancialContentDetailPresenterImplFactory.create()));
    this.modelProvider = ViewImplFactory.create(presenterAttacherProvider);
    this.presenterProvider = g.a.a.a(ProvideViewFactory.create(financialContentDetailModuleParam
        , modelProvider));
  }

  @Override
  public void inject(FinancialContentDetailFragment financialContentDetailFragment)
  {
    injectFragment(financialContentDetailFragment);
  }

  /**
   * Injection sets the fragment's presenter from presenterProvider. The fragment builds a new
   * component in every onAttach.
   */
  private FinancialContentDetailFragment injectFragment(FinancialContentDetailFragment instance)
  {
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
      this.financialContentDetailModule = g.a.d_2.a(module);
      return this;
    }

    public FinancialContentDetailComponentImpl.Builder setAppComponent(AppComponent appComponent)
    {
      this.appComponent = g.a.d_2.a(appComponent);
      return this;
    }

    public FinancialContentDetailComponent build()
    {
      // The module falls back to a new instance if none was set. appComponent has no default and
      // must be supplied.
      if (financialContentDetailModule == null) this.financialContentDetailModule = new FinancialContentDetailModule();
      g.a.d_2.a(appComponent, AppComponent.class);
      return new FinancialContentDetailComponentImpl(financialContentDetailModule, appComponent);
    }
  }
}
