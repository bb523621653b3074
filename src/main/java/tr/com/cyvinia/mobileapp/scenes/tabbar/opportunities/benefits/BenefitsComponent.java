/*
 * Dagger component that fills a BenefitsFragment's presenter using BenefitsModule bindings and
 * objects from AppComponent.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import di.component.AppComponent;
import dagger.Component;

@Component(modules = BenefitsModule.class, dependencies = AppComponent.class)
public interface BenefitsComponent {

    void inject(BenefitsFragment benefitsFragment);
}
