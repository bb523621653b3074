/*
 * Lets a model be handed the presenter that will use it.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

public interface GetInformationModelContract {
  void attachPresenter(GetInformationPresenter presenter);
}
