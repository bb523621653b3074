/*
 * Maps the concrete model and presenter classes to their interfaces by returning each argument
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

/**
 * The module for the Get Information
 */
public class GetInformationModule {
    GetInformationModelContract provideModel(GetInformationModel model) {
        return model;
    }

    GetInformationPresenter providePresenter(GetInformationPresenterImpl presenter) {
        return presenter;
    }
}
