/*
 * Screen-side contract the presenter calls: show the two lists together and show the cancellation
 * success alert, plus the progress and error methods inherited through ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import java.util.List;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadModel;

public interface ApplicationListView extends ErrorView {
    void showSuccessMessage();
    void showApplications(List<ApplicationModel> applications, List<LeadModel> leads);
}
