/*
 * Shows a pension saving contract's history screen: contribution, government and net totals, plus
 * a list of history entries filtered by a date range and by a process type. onCreate injects the
 * presenter and copies the contract code, package code, date of effect and contract category from
 * the launching intent into it. It then sets a default start date and asks the presenter to load
 * histories. Results come back through the overridden view methods (showHistories,
 * displayHistories, showError and the two date alerts) once attachView has registered this
 * activity. Date pickers and bottom-sheet option lists write the chosen dates, period or type into
 * the presenter and copy the presenter's values into the labels. Leaving by close, back, error
 * confirmation or destruction clears the shared logged-in flag.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.BottomSheetDialogAdapter;
import tr.com.cyvinia.mobileapp.adapters.PensionSavingHistoryListAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.BottomSheetDialog;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.common.DateFormatter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import app.base.BaseActivity;
import app.client.mobile.core.util.enums.ResultCode;
import app.state.AppState;
import app.state.AppUtils;
import ui.widget.text.TextViewDecorator;

public class PensionSavingHistoryActivity extends BaseActivity implements PensionSavingHistoryView {
    // Toolbar
    @BindView(R.id.toolbar_blue_close)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;
    @BindView(R.id.white_close_button)
    AppCompatImageButton mCloseButton;

    // Filter Options
    @BindView(R.id.history_start_date_holder)
    RelativeLayout mHistoryStartDateHolder;
    @BindView(R.id.text_view_start_date)
    ADSTextView mTextViewStartDate;
    @BindView(R.id.history_end_date_holder)
    RelativeLayout mHistoryEndDateHolder;
    @BindView(R.id.text_view_end_date)
    ADSTextView mTextViewEndDate;
    @BindView(R.id.text_view_select_history)
    ADSTextView mTextViewSelectDate;
    @BindView(R.id.text_view_select_process)
    ADSTextView mTextViewProcess;
    @BindView(R.id.history_options_holder)
    LinearLayout mHistoryOptionsHolder;
    @BindView(R.id.process_options_holder)
    LinearLayout mProcessOptionsHolder;

    // Pension Saving Products // History Data
    @BindView(R.id.text_view_contribution_return)
    ADSTextView mTextViewMyContribution;
    @BindView(R.id.text_view_government_return)
    ADSTextView mTextViewGovernmentReturn;
    @BindView(R.id.text_view_total_return)
    ADSTextView mTextViewTotalReturn;

    @BindView(R.id.pension_saving_history_list)
    RecyclerView mHistoryRecyclerView;
    @BindView(R.id.pension_saving_history_main_view)
    LinearLayout mMainView;

    /**
     * Filled by the component built in onCreate; it must be injected before attachView and before
     * any click or picker handler uses it.
     */
    @Inject
    PensionSavingHistoryPresenter presenter;
    /**
     * Created anew in each showHistories call and null until the first one, so displayHistories
     * does nothing before then.
     */
    private PensionSavingHistoryListAdapter historyListAdapter;

    @BindView(R.id.text_view_pension_saving_history_placeholder)
    ADSTextView savingListPlaceHolderTextView;
    @BindView(R.id.summationContainerLL)
    LinearLayout summationContainerLL;

    /**
     * Raw adapter position of the last tapped process option; the presenter always receives this
     * value minus one. Both indices start at -1 and are equal, so showHistories reapplies no type
     * filter until an option is tapped.
     */
    private int selectedProcessIndex = -1;
    private int previousProcessIndex = -1;
    /**
     * Read from the intent extra, and 0 when the extra is absent; showHistories hides the totals
     * container when it equals ResultCode.OK's value.
     */
    private int contractCategory;


    private void requestHistories() {
        // Called once at the end of onCreate, after the contract, package and date values are in
        // the presenter.
        presenter.loadHistories(false);

    }

    private void setupToolbar() {
        setSupportActionBar(mToolBar);
        setTitle("");
        mToolbarTitle.setText(getResources().getString(R.string.pension_saving_history_title));
        // Listener
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shared logged-in flag and asks the presenter for a refresh before
                // finishing; onBackPressed does the same steps in the other order.
                AppState.getInstance().setLoggedIn(false);
                presenter.onRefreshNeeded();
                finish();
            }
        });
    }

    private void refreshDateRange() {
        // Start Date
        presenter.getStartDate();
        // Both labels reflect whatever the presenter holds at this point, which after onCreate is
        // the default start date and the presenter's end date.
        mTextViewStartDate.setText(presenter.getDisplayStartDate());

        // End Date
        mTextViewEndDate.setText(presenter.getEndDate());
    }

    // UI Interactions procedural actions are registered here
    @OnClick(R.id.history_start_date_holder)
    public void startDateHolderClick() {
        showStartDatePicker();
    }

    @OnClick(R.id.history_end_date_holder)
    public void endDateHolderClick() {
        showEndDatePicker();
    }

    // Shows picker to select end date
    private void showEndDatePicker() {
        Calendar calendar = Calendar.getInstance();
        String endDate = presenter.getEndDate();
        // Dates move around as dd/MM/yyyy strings; if the presenter's end date fails to parse, the
        // stack trace is printed and the calendar keeps the current date, so the picker opens on
        // today.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            calendar.setTime(dateFormat.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so a pick with month 2 and day 5 is formatted
                // as day 5 of month 3.
                String selectedDate = DateFormatter.formatDate(dayOfMonth, month + 1, year);
                // Check again if the 'special day' is selected or not
                // Compare if default date is equivalent to which date s selected
                try {
                    // Any pick that differs from the date the dialog opened on switches the range
                    // label to the special-date text; a parse failure leaves the label unchanged
                    // but the pick is still stored below.
                    if (!dateFormat.parse(endDate).equals(dateFormat.parse(selectedDate))) {
                        mTextViewSelectDate.setText(getResources().getString(R.string.pension_saving_history_special_date));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                mTextViewEndDate.setText(selectedDate);
                // Unlike the start picker, the label shows the raw pick rather than a value read
                // back from the presenter.
                presenter.setEndDate(selectedDate);
            }
        }, year, month, day);
        // The upper bound is fixed, and the lower bound is the contract's date of effect from the
        // intent; without it the picker has no minimum and only an error is logged.
        datePickerDialog.getDatePicker().setMaxDate(AppUtils.parseDate("31/12/2099").getTime());
        if (presenter.getMinimumDate() != null)
            datePickerDialog.getDatePicker().setMinDate(AppUtils.parseDate(presenter.getMinimumDate()).getTime());
        else
            Log.e("PensionSavingHistory", "Date Of Effect is null !");
        datePickerDialog.show();
    }


    // Shows picker to select start date
    private void showStartDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Opens on the presenter's display start date, the same value the start label shows.
        String startDate = presenter.getDisplayStartDate();
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            calendar.setTime(dateFormat.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Setting the selected year, month and day
                String selectedDate = DateFormatter.formatDate(dayOfMonth, month + 1, year);

                // Check again if the 'special day' is selected or not
                // Compare if default date is equivalent to which date s selected
                try {
                    if (!dateFormat.parse(startDate).equals(dateFormat.parse(selectedDate))) {
                        mTextViewSelectDate.setText(getResources().getString(R.string.pension_saving_history_special_date));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Presenter
                presenter.setStartDate(selectedDate);
                // Read back after setStartDate, so the label shows the presenter's display form of
                // the pick.
                mTextViewStartDate.setText(presenter.getDisplayStartDate());
            }
        }, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(AppUtils.parseDate("31/12/2099").getTime());
        if (presenter.getMinimumDate() != null)
            datePickerDialog.getDatePicker().setMinDate(AppUtils.parseDate(presenter.getMinimumDate()).getTime());
        else
            Log.e("PensionSavingHistory", "Date Of Effect is null !");
        // Forces spinner mode without the calendar view for this picker only; the end picker keeps
        // the default dialog style.
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.show();

    }

    @OnClick(R.id.button_filter_histories)
    public void onFilterButtonClicked() {
        // The label is reset to the special-date text after validation whatever the result, so a
        // preset period name no longer shows.
        presenter.validateDates();
        // Reset the date range label to the special date text
        mTextViewSelectDate.setText(getResources().getString(R.string.pension_saving_history_special_date));
    }

    // Shows modal view for selecting specific history between date range
    private void showDateRangeOptions() {
        // Actions
        final BottomSheetDialog bottomSheetDialog = BottomSheetDialog.newInstance();
        // Adapter
        String[] options = getResources().getStringArray(R.array.pension_saving_history_date_range_options);
        ArrayList<String> distinctModels = new ArrayList<String>(Arrays.asList(options));
        final BottomSheetDialogAdapter adapter = new BottomSheetDialogAdapter(distinctModels);
        // A title entry is added to the options, and the click handler passes position minus one
        // to the presenter: tapping position 3 selects period 2.
        adapter.addItem(getResources().getString(R.string.pension_saving_history_date_range_title));
        adapter.setItemClickListener(new BottomSheetDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                bottomSheetDialog.dismiss();
                String selectedItem = adapter.getItem(position);
                mTextViewSelectDate.setText(selectedItem);
                // After selectPeriod, both date labels are read back from the presenter so they
                // show the range it holds for that period.
                presenter.selectPeriod(position - 1);
                mTextViewStartDate.setText(presenter.getDisplayStartDate());
                mTextViewEndDate.setText(presenter.getEndDate());
            }
        });
        bottomSheetDialog.setAdapter(adapter);
        bottomSheetDialog.show(getSupportFragmentManager(), "");
    }

    private void showProcessOptions() {
        final BottomSheetDialog bottomSheetDialog = BottomSheetDialog.newInstance();
        // Adapter
        String[] options = getResources().getStringArray(R.array.pension_saving_history_process_options);
        ArrayList<String> distinctModels = new ArrayList<String>(Arrays.asList(options));
        final BottomSheetDialogAdapter adapter = new BottomSheetDialogAdapter(distinctModels);
        adapter.addItem(getResources().getString(R.string.pension_saving_history_process_options_title));
        adapter.setItemClickListener(new BottomSheetDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The raw position is kept so showHistories can reapply the same type, minus one,
                // after a reload.
                selectedProcessIndex = position;
                bottomSheetDialog.dismiss();
                String selectedItem = adapter.getItem(position);
                mTextViewProcess.setText(selectedItem);
                presenter.showHistoriesByType(position - 1);
            }
        });
        bottomSheetDialog.setAdapter(adapter);
        bottomSheetDialog.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.process_options_holder)
    public void processOptionsClick() {
        showProcessOptions();
    }

    @OnClick(R.id.text_view_select_history)
    public void selectDateRange() {
        showDateRangeOptions();
    }

    @Override
    public void displayHistories(List<PensionSavingHistoryModel> histories) {
        // Does nothing until showHistories has created the adapter; an empty list swaps the
        // recycler for the placeholder text, a non-empty one swaps them back.
        if (historyListAdapter != null) {
            historyListAdapter.setHistories(histories);
            if (histories.isEmpty()) {
                savingListPlaceHolderTextView.setVisibility(View.VISIBLE);
                mHistoryRecyclerView.setVisibility(View.INVISIBLE);
            } else {
                savingListPlaceHolderTextView.setVisibility(View.INVISIBLE);
                mHistoryRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showStartDateTooOld() {
        // Both date alerts pass no button listener, so this screen runs nothing extra when they
        // are dismissed.
        showMessageResourceAlert(
                CyviniaAlertView.AlertType.ERROR,
                CommonValidators.transformSecondary("general_warning"),
                R.string.pension_saving_history_date_period_error,
                (CyviniaAlertView.SingleButtonListener) null);
    }

    @Override
    public void showStartDateInFuture() {
        showMessageResourceAlert(
                CyviniaAlertView.AlertType.ERROR,
                CommonValidators.transformSecondary("general_warning"),
                R.string.pension_saving_history_date_range_error_message,
                (CyviniaAlertView.SingleButtonListener) null);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super, after asking the presenter to refresh and
        // clearing the logged-in flag.
        presenter.onRefreshNeeded();
        AppState.getInstance().setLoggedIn(false);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must inject the presenter before attachView, and the layout must be set
        // before ButterKnife binds the fields.
        PensionSavingHistoryComponentImpl.PensionSavingHistoryComponentBuilder builder = PensionSavingHistoryComponentImpl.builder();
        builder.setDependency(((CyviniaApplication) getApplication()).getSdkManager());
        builder.setModule(new PensionSavingHistoryModule());
        builder.build().inject(this);
        setContentView(R.layout.activity_pension_saving_history);
        ButterKnife.bind(this);
        presenter.attachView(this);

        // Analytics
        Intent intent = getIntent();
        FirebaseAnalytics.getInstance(this);


        // Both branches copy the same four extras and the default start date into the presenter;
        // the logged-out branch skips this when there is no intent, leaving the presenter without
        // contract data.
        if (AppState.getInstance().getLoggedIn()) {
            // Only required parameters
            String packageCode = intent.getStringExtra("packageCode");
            String contractCode = intent.getStringExtra("contractCode");
            String dateOfEffect = intent.getStringExtra("dateOfEffect");

            contractCategory = intent.getIntExtra("contractCategory", 0);

            // Set these required items to presenter for pension saving product history request
            presenter.setContractCode(contractCode);
            presenter.setPackageCode(packageCode);
            // The date of effect becomes the minimum selectable date in both date pickers.
            presenter.setMinimumDate(dateOfEffect);
            String defaultStartDate = DateFormatter.getDefaultStartDate();
            presenter.setStartDate(defaultStartDate);

        } else {
            if (intent != null) {
                // Only required parameters
                String packageCode = intent.getStringExtra("packageCode");
                String contractCode = intent.getStringExtra("contractCode");
                String dateOfEffect = intent.getStringExtra("dateOfEffect");

                contractCategory = intent.getIntExtra("contractCategory", 0);

                // Set these required items to presenter for pension saving product history request
                presenter.setContractCode(contractCode);
                presenter.setPackageCode(packageCode);
                presenter.setMinimumDate(dateOfEffect);
                String defaultStartDate = DateFormatter.getDefaultStartDate();
                presenter.setStartDate(defaultStartDate);

            }
        }

        // The main view stays hidden until showHistories first runs.
        mMainView.setVisibility(View.INVISIBLE);
        setupToolbar();

        // Runs after the start date is set, so the labels show the default range before histories
        // are requested.
        refreshDateRange();
        TextViewDecorator.decorate(mToolbarTitle);

        requestHistories();

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        // Detaches this activity from the presenter and clears the logged-in flag before the
        // superclass tears down.
        AppState.getInstance().setLoggedIn(false);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume, not only after creation.
        trackEvent("Emeklilik_Birikim_Geçmişim", "EVENT_TOKEN_1", "EVENT_TOKEN_2", null);
    }

    @Override
    public void showError(ErrorModel errorModel) {
        // Hides any progress indicator first; confirming the alert clears the logged-in flag and
        // closes the screen, so an error ends this screen once confirmed.
        dismissProgress();
        showAlert(CyviniaAlertView.AlertType.ERROR,
                errorModel.getErrorType().localized(),
                errorModel.getLocalizedMessage(),
                new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View sender) {
                        AppState.getInstance().setLoggedIn(false);
                        finishScreen();
                    }
                });
    }

    @Override
    public void showHistories(PensionSavingHistoryListModel historyListModel, boolean isSpecifiedHistoryFiltered) {
        // Reveals the main view, and shows the totals container only when contractCategory is not
        // ResultCode.OK's value.
        mMainView.setVisibility(View.VISIBLE);
        // Get/Set Data States
        if (contractCategory == ResultCode.OK.getValue())
            summationContainerLL.setVisibility(View.GONE);
        else
            summationContainerLL.setVisibility(View.VISIBLE);
        mTextViewMyContribution.setText(AppUtils.formatAmount(historyListModel.getReturnContributionAmount()));
        mTextViewGovernmentReturn.setText(AppUtils.formatAmount(historyListModel.getReturnGovernmentAmount()));
        mTextViewTotalReturn.setText(AppUtils.formatAmount(historyListModel.getReturnNetAmount()));

        // A null or empty list gives an empty adapter and the placeholder. A non-empty one also
        // reapplies the chosen process type when selectedProcessIndex differs from
        // previousProcessIndex, using the same minus-one offset as the option click.
        if (historyListModel.getHistories() != null && historyListModel.getHistories().size() > 0) {
            historyListAdapter = new PensionSavingHistoryListAdapter(historyListModel.getHistories());
            mHistoryRecyclerView.setVisibility(View.VISIBLE);
            savingListPlaceHolderTextView.setVisibility(View.INVISIBLE);
            if (selectedProcessIndex != previousProcessIndex) {
                presenter.showHistoriesByType(selectedProcessIndex - 1);
            }
        } else {
            historyListAdapter = new PensionSavingHistoryListAdapter(new ArrayList<>());
            mHistoryRecyclerView.setVisibility(View.INVISIBLE);
            savingListPlaceHolderTextView.setVisibility(View.VISIBLE);
        }
        // A new layout manager and adapter are attached on every call, replacing the previous
        // ones.
        mHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHistoryRecyclerView.setAdapter(historyListAdapter);
    }
}
