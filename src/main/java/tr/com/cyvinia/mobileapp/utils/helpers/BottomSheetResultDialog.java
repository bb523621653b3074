/*
 * Bottom sheet that reports an operation's result in one of three layouts chosen from two flags:
 * success with or without unpaid terms open, or failure with an error message. The flags, message
 * and date travel in the arguments and are read back in onCreateView. The listener comes from the
 * setter or, after recreation, from the target fragment. The unpaid-terms button and the close
 * icon call the listener and then dismiss; the text close button only dismisses.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.text.format.StringExtensionsKt;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;

public class BottomSheetResultDialog extends BottomSheetDialogFragment {


    private BottomSheetResultClickListener bottomSheetResultClickListener;
    @BindView(R.id.button_bottom_result_navigate_to_unpaid_terms)
    AppCompatButton unpaidTermsButton;
    @BindView(R.id.text_button_bottom_result_close)
    AppCompatTextView closeButton;
    @BindView(R.id.bottom_alert_icon)
    AppCompatImageView icon;
    @BindView(R.id.button_bottom_result_close)
    AppCompatImageView iconClose;
    @BindView(R.id.text_bottom_alert_congrats)
    AppCompatTextView title;
    @BindView(R.id.text_view_bottom_alert_description)
    AppCompatTextView description;
    /**
     * Boxed flags; both must be non-null by onCreateView, where the branches unbox them.
     */
    Boolean isSuccess;
    Boolean isUnpaidTermsOpen;
    String errorMessage;
    String nextPaymentDate;

    public BottomSheetResultDialog() {
    }

    public BottomSheetResultDialog(Boolean isSuccess,Boolean isUnpaidTermsOpen, String errorMessage,String nextPaymentDate) {
        this.isSuccess=isSuccess;
        this.isUnpaidTermsOpen=isUnpaidTermsOpen;
        this.errorMessage=errorMessage;
        this.nextPaymentDate=nextPaymentDate;
        // Kept in the arguments, which Android restores when it recreates the sheet with the
        // no-arg constructor after a rotation or a process restore.
        Bundle args = new Bundle();
        args.putSerializable("isSuccess", isSuccess);
        args.putSerializable("isUnpaidTermsOpen", isUnpaidTermsOpen);
        args.putString("errorMessage", errorMessage);
        args.putString("nextPaymentDate", nextPaymentDate);
        setArguments(args);
    }

    public BottomSheetResultClickListener getBottomSheetResultClickListener() {
        return bottomSheetResultClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style takes effect only when set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @OnClick(R.id.text_button_bottom_result_close)
    void onCloseClicked() {
        this.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_bottom_sheet_result_dialog, container, false);
        ButterKnife.bind(this, view);
        // Every value is re-read from the arguments, so a recreated sheet gets the same state; a
        // missing key yields null.
        isSuccess = (Boolean) getArguments().getSerializable("isSuccess");
        isUnpaidTermsOpen = (Boolean) getArguments().getSerializable("isUnpaidTermsOpen");
        errorMessage = getArguments().getString("errorMessage");
        nextPaymentDate = getArguments().getString("nextPaymentDate");
        // Only a listener that is a Fragment can be recovered here, since only that kind was
        // stored as the target by setBottomSheetResultClickListener.
        if (bottomSheetResultClickListener == null && getTargetFragment() instanceof BottomSheetResultClickListener) {
            bottomSheetResultClickListener = (BottomSheetResultClickListener) getTargetFragment();
        }
        closeButton.setText(StringExtensionsKt.underline(getString(R.string.info_popup_close_button_text)));
        // E.g. isSuccess true and isUnpaidTermsOpen false shows the success icon, the unpaid-terms
        // button instead of the text close button, and the MBL5187 text; when isSuccess is false,
        // isUnpaidTermsOpen is not read.
        if(isSuccess){
            if(isUnpaidTermsOpen){
                icon.setImageResource(R.drawable.ic_alert_success);
                closeButton.setVisibility(View.VISIBLE);
                unpaidTermsButton.setVisibility(View.GONE);
                title.setText(CommonValidators.transformSecondary("MBL5186"));
                var message=CommonValidators.transformSecondary("MBL5195");
                // The date is inserted as given, not reformatted; a null date removes the
                // placeholder.
                message=message.replace("{nextPaymentDate}",nextPaymentDate!=null ? nextPaymentDate:"");
                description.setText(Html.fromHtml(message));
            }else{
                icon.setImageResource(R.drawable.ic_alert_success);
                closeButton.setVisibility(View.GONE);
                unpaidTermsButton.setVisibility(View.VISIBLE);
                title.setText(CommonValidators.transformSecondary("MBL5186"));
                var message=CommonValidators.transformSecondary("MBL5187");
                message=message.replace("{nextPaymentDate}",nextPaymentDate!=null ? nextPaymentDate:"");
                description.setText(Html.fromHtml(message));
            }
        } else {
            icon.setImageResource(R.drawable.icon_exclamation_reverse);
            closeButton.setVisibility(View.VISIBLE);
            unpaidTermsButton.setVisibility(View.GONE);
            title.setText(CommonValidators.transformSecondary("MBL5188"));
            // The error message is set as plain text, unlike the success texts, which are parsed
            // as HTML.
            description.setText(errorMessage);
        }

        // Wired in every case, though the button is visible only in the success branch without
        // unpaid terms open.
        unpaidTermsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetResultClickListener.navigateToUnpaidTermsListener(view);
                dismiss();
            }
        });

        // The close icon also asks the listener to refresh before closing, while the text close
        // button only dismisses.
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetResultClickListener.refresPensionDetailPage(view);
                dismiss();
            }
        });
        return view;
    }

    /**
     * Also stores a Fragment listener as the target so onCreateView can recover it after
     * recreation.
     */
    public void setBottomSheetResultClickListener(BottomSheetResultClickListener bottomSheetResultClickListener) {
        this.bottomSheetResultClickListener = bottomSheetResultClickListener;
        // Kept as the target too, which Android restores with the sheet after a rotation or a
        // process restore.
        if (bottomSheetResultClickListener instanceof Fragment) {
            setTargetFragment((Fragment) bottomSheetResultClickListener, 0);
        }
    }

    public interface BottomSheetResultClickListener {
        void navigateToUnpaidTermsListener(View view);

        void refresPensionDetailPage(View view);


    }
}
