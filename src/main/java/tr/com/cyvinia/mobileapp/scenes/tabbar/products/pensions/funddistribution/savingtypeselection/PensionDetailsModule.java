/*
 * Factory that turns a PensionDetailsView into a ChangePaymentPeriodPresenter. get pulls a fresh
 * view from the supplied provider on every call and passes it through the module's provide method.
 * DaggerComponent wraps this factory in DoubleCheck, so within one component get runs once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PensionDetailsModule implements Factory<ChangePaymentPeriodPresenter> {
    private final PasswordSettingsModule module;

    private final Provider<PensionDetailsView> pensionDetailsViewProvider;

    public PensionDetailsModule(PasswordSettingsModule module,
                                Provider<PensionDetailsView> pensionDetailsViewProvider) {
        this.module = module;
        this.pensionDetailsViewProvider = pensionDetailsViewProvider;
    }

    @Override
    public ChangePaymentPeriodPresenter get() {
        return provideChangePaymentPeriodPresenter(module, pensionDetailsViewProvider.get());
    }

    public static PensionDetailsModule create(PasswordSettingsModule module,
                                              Provider<PensionDetailsView> pensionDetailsViewProvider) {
        return new PensionDetailsModule(module, pensionDetailsViewProvider);
    }

    public static ChangePaymentPeriodPresenter provideChangePaymentPeriodPresenter(PasswordSettingsModule instance, PensionDetailsView view) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideChangePaymentPeriodPresenter(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
