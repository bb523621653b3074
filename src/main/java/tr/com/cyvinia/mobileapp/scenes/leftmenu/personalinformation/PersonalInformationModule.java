/*
 * Dagger module binding the PersonalInfoView interface to a PersonalInformationPresenter2 instance
 * and PersonalInfoPresenter to PersonalInformationPresenter, each returned unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalInformationModule {

    @Provides
    PersonalInfoView bindView(PersonalInformationPresenter2 view) {
        return view;
    }

    @Provides
    PersonalInfoPresenter bindPresenter(PersonalInformationPresenter presenter) {
        return presenter;
    }
}
