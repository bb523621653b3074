/*
 * Connects RopApplicationsActivity's view fields and back-button click to views found inside a
 * source View, and undoes both in unbind(). The constructor looks up four optional views, leaving
 * a field null when its id is absent, and one required back button whose absence throws. unbind()
 * clears the fields and the listener; calling it a second time throws IllegalStateException.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public final class RopApplicationsActivity_ViewBinding implements Unbinder {
    private RopApplicationsActivity target;

    /**
     * Kept so that unbind() can detach the listener, whose anonymous class holds the activity.
     */
    private View whiteBackButtonView;

    public RopApplicationsActivity_ViewBinding(final RopApplicationsActivity target, View source) {
        this.target = target;

        View view;
        target.toolBarTitleText = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolBarTitleText'", ADSTextView.class);
        target.headchat_button = Utils.findOptionalViewAsType(source, R.id.headchat_button, "field 'headchat_button'", AppCompatImageButton.class);
        target.ropApplicationsListRecyclerView = Utils.findOptionalViewAsType(source, R.id.ropApplicationsListRecyclerView, "field 'ropApplicationsListRecyclerView'", RecyclerView.class);
        target.ropApplicationsMainContainerCL = Utils.findOptionalViewAsType(source, R.id.ropApplicationsMainContainerCL, "field 'ropApplicationsMainContainerCL'", ConstraintLayout.class);
        // findRequiredView throws IllegalStateException if R.id.white_back_button is missing from
        // source, so the layout must contain it even though the four fields above may be absent.
        view = Utils.findRequiredView(source, R.id.white_back_button, "method 'clickOnCloseScreen'");
        whiteBackButtonView = view;
        // The debouncing listener disables itself until a posted re-enable runs, so taps arriving
        // in that window call clickOnCloseScreen() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOnCloseScreen();
            }
        });
    }

    @Override
    public void unbind() {
        RopApplicationsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarTitleText = null;
        target.headchat_button = null;
        target.ropApplicationsListRecyclerView = null;
        target.ropApplicationsMainContainerCL = null;

        // Removing the listener drops the view's path to the captured target.
        whiteBackButtonView.setOnClickListener(null);
        whiteBackButtonView = null;
    }
}
