/*
 * create always returns the one shared instance of this factory, and each get call builds a new,
 * separate FinancialContentDetailPresenterImpl. The component passes this factory to
 * ProvidePresenterFactory and memoizes the result with DoubleCheck.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

public final class FinancialContentDetailPresenterImplFactory implements dagger.internal.Factory<FinancialContentDetailPresenterImpl>
{
  private static final FinancialContentDetailPresenterImplFactory INSTANCE = new FinancialContentDetailPresenterImplFactory();

  @Override
  public FinancialContentDetailPresenterImpl get()
  {
    return new FinancialContentDetailPresenterImpl();
  }

  public static FinancialContentDetailPresenterImplFactory create()
  {
    return INSTANCE;
  }
}
