/*
 * Stateless factory for GovernmentContributionView, kept as one shared instance. get builds a new
 * object on every call and leaves caching to the component.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import dagger.internal.Factory;

public final class PensionDetailsView implements Factory<GovernmentContributionView> {
  private static final PensionDetailsView INSTANCE = new PensionDetailsView();

  public static PensionDetailsView create() {
    return INSTANCE;
  }

  @Override
  public GovernmentContributionView get() {
    return new GovernmentContributionView();
  }
}
