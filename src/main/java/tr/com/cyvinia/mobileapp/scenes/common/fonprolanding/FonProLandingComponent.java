/*
 * Lets a caller fill an activity's dependencies by passing it to inject.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

public interface FonProLandingComponent {
  void inject(FonProLandingActivity landingActivity);
}
