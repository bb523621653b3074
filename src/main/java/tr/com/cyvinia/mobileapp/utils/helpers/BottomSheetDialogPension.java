/*
 * Bottom sheet that shows a pension contract's contribution amount and term, a next-payment note,
 * and approve, cancel and payment-method actions. The model comes from the sheet's arguments. The
 * click listener comes from the field or, after recreation, from the target fragment. onCreateView
 * fills the texts and wires approve and the payment-method link to the listener, each followed by
 * dismiss. Cancel only dismisses, through the handler that the generated binding class attaches.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.state.AppUtils;
import app.text.format.StringExtensionsKt;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;

public class BottomSheetDialogPension extends BottomSheetDialogFragment {


    /**
     * Receives approve and payment-method clicks; set by the constructor or setListener, or
     * recovered from the target fragment in onCreateView.
     */
    private BottomSheetClickListener listener;

    @BindView(R.id.text_view_bottom_sheet_amount)
    AppCompatTextView amountTextView;
    @BindView(R.id.text_button_bottom_sheet_unpaid_terms)
    AppCompatTextView toUnpaidTermsLinkButton;
    @BindView(R.id.text_view_second)
    AppCompatTextView descriptionText;
    @BindView(R.id.button_bottom_sheet_cancel)
    AppCompatTextView cancelButton;
    @BindView(R.id.button_bottom_sheet_approve)
    AppCompatButton approveButton;
    String amount;
    PensionContractDetailModel pensionContractDetailModel;
    String packageCode;
    String contractCode;

    /**
     * Leaves every field null; onCreateView then takes the model from the arguments and the
     * listener from the target fragment.
     */
    public BottomSheetDialogPension() {
    }

    public BottomSheetDialogPension(
            String amount,
            PensionContractDetailModel pensionContractDetailModel,
            String packageCode,
            String contractCode,
            BottomSheetClickListener listener) {
        this.amount = amount;
        this.pensionContractDetailModel = pensionContractDetailModel;
        this.packageCode = packageCode;
        this.contractCode = contractCode;
        this.listener = listener;
        // Kept in the arguments and as the target, which Android restores when it recreates the
        // sheet with the no-arg constructor after a rotation or a process restore.
        Bundle args = new Bundle();
        args.putSerializable("pensionContractDetailModel", pensionContractDetailModel);
        setArguments(args);
        if (listener instanceof Fragment) {
            setTargetFragment((Fragment) listener, 0);
        }
    }

    public BottomSheetClickListener getListener() {
        return listener;
    }

    @OnClick(R.id.button_bottom_sheet_cancel)
    void onCancelClicked() {
        this.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_bottom_sheet_dialog_pension, container, false);
        ButterKnife.bind(this, view);
        // Read back from the arguments rather than the field so the model is present when the
        // sheet was recreated; getArguments() is null if no arguments were ever set.
        pensionContractDetailModel = (PensionContractDetailModel) getArguments().getSerializable("pensionContractDetailModel");
        // Only a listener that is also a Fragment can be recovered this way, since only that kind
        // is set as the target.
        if (listener == null && getTargetFragment() instanceof BottomSheetClickListener) {
            listener = (BottomSheetClickListener) getTargetFragment();
        }
        var contributionTerm = "Aylık";
        // Term codes 2, 3 and 4 pick their own labels; any other code, 1 included, falls to the
        // default, which matches the initial value.
        switch (pensionContractDetailModel.getContributionTerm()) {
            case 3:
                contributionTerm = "6 Aylık";
                break;
            case 2:
                contributionTerm = "3 Aylık";
                break;
            case 4:
                contributionTerm = "Senelik";
                break;
            default:
                contributionTerm = "Aylık";
        }

        // This local shadows the amount field, which plays no part in the shown text; e.g. term
        // code 2 gives the formatted contribution amount followed by " / 3 Aylık".
        var amount = AppUtils.formatAmount(pensionContractDetailModel.getContributionAmount()) + " / " + contributionTerm;
        amountTextView.setText(Html.fromHtml(amount));
        var secondaryDescription = CommonValidators.transformSecondary("MBL5185");
        // The looked-up text's {nextPaymentDate} placeholder becomes the formatted date, or is
        // removed when the model has no date.
        secondaryDescription = secondaryDescription.replace("{nextPaymentDate}",pensionContractDetailModel.getNextPaymentDate()!=null ? StringExtensionsKt.convertDateToFormatted(pensionContractDetailModel.getNextPaymentDate()):"");
        descriptionText.setText(Html.fromHtml(secondaryDescription));
        toUnpaidTermsLinkButton.setText(StringExtensionsKt.underline(getString(R.string.show_change_payment_text)));
        cancelButton.setText(StringExtensionsKt.underline(getString(R.string.popup_cancel_text)));

        approveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called first, then the sheet closes; the payment-method link
                // below follows the same order.
                listener.onPositiveButtonClick(view);
                dismiss();
            }
        });

        toUnpaidTermsLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.navigateToPaymentMethod(view);
                dismiss();
            }
        });

        return view;
    }

    /**
     * Unlike the constructor, this does not set the target fragment, so a listener given only here
     * is not recovered after recreation.
     */
    public void setListener(BottomSheetClickListener listener) {
        this.listener = listener;
    }

    public interface BottomSheetClickListener {
        void onPositiveButtonClick(View view);

        void navigateToPaymentMethod(View view);
    }
}
