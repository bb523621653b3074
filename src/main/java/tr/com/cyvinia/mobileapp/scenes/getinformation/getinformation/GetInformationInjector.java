/*
 * Lets a component fill the dependencies of a GetInformationActivity.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

public interface GetInformationInjector {
    void inject(GetInformationActivity instance);
}
