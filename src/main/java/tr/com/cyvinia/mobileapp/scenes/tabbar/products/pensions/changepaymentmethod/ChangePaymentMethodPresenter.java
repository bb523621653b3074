/*
 * Drives a screen where a user changes, or first chooses, a pension's payment method, picking
 * between a credit card and a bank account. It hands itself to a PaymentMethodPresenter
 * interactor. The interactor sends the load, branch, update and deposit requests, and the result
 * methods here (showPaymentType, showBranches, showUpdateSuccess, showError and the rest) carry
 * the outcomes back to the view. Form input from the view holders is written into shared parameter
 * objects, and most input handlers then run a readiness check that enables or disables the view's
 * update button. The fromChoosePayment flag picks between two parallel sets of checks.
 * showPaymentType creates the objects the handlers write into, so it must run before input
 * arrives.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.enums.BankAccountType;
import app.enums.OperationType;
import app.enums.PaymentMethod;
import app.state.AppState;
import n.a.a.a.ratingprompt.RateManager;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PaymentMethodItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders.AkbankAccountViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders.CreditCardViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders.OtherBankAccountViewHolder;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.BankAccountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.BankParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CreditCardParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DepositMoneyTransferParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UpdatePaymentTypeParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public class ChangePaymentMethodPresenter extends DefaultErrorHandler implements PaymentMethodView, AkbankAccountViewHolder.AccountChangeListener, CreditCardViewHolder.CreditCardActions, OtherBankAccountViewHolder.OnItemActionListener {
    /**
     * Null while detached. Every view call in this class is guarded by a null check, so results
     * that arrive after detachView change no screen.
     */
    private PaymentTypeView view;
    private PaymentMethodPresenter interactor;
    /**
     * Starts null. showPaymentType resets it to NONE and onPaymentTypeClicked sets it.
     * depositMoney and both submit methods call getValue() on it, so one of those must have run
     * first.
     */
    private PaymentMethod selectedPaymentMethod;
    private String packageCode, contractCode;
    /**
     * updateParameter and the three parameter objects below are created afresh by showPaymentType.
     * Input handlers fill them, and the submit and deposit methods nest them into the outgoing
     * request.
     */
    private UpdatePaymentTypeParameter updateParameter;
    private List<PaymentMethodItem> paymentOptions;
    private CreditCardParameter creditCardParameter = null;
    private BankAccountParameter bankAccountParameter = null;
    private BankParameter bankParameter = null;
    /**
     * Branch list as stored by showBranches, already sorted. It stays null until showBranches has
     * run, and onBranchClicked passes it to the view as is.
     */
    private List<AkbankBranchModel> akbankBranches;
    /**
     * Chooses which text the update-success alert shows.
     */
    private Boolean showCongratsMessage = false;
    /**
     * Set only in the choose-payment flow. showDepositSuccess reads its showCurrentPaymentMethod
     * flag.
     */
    private PaymentTypeModel pendingPaymentModel;
    /**
     * Selects the FromChoosePayment variant of each readiness check and decides how
     * showPaymentType stores the loaded model. It must be set before that result arrives.
     */
    private boolean fromChoosePayment;
    /**
     * The saved method that entered values are compared against. A form identical to it keeps the
     * button disabled. In the choose-payment flow it is an empty model.
     */
    private PaymentTypeModel currentPaymentModel;
    private RateManager rateManager;

    public ChangePaymentMethodPresenter(PaymentMethodPresenter interactor, RateManager rateManager) {
        this.interactor = interactor;
        this.rateManager = rateManager;
        // Hands this object to the interactor as its PaymentMethodView, before any request is
        // made.
        this.interactor.attachView(this);
    }

    @Override
    public void attachView(PaymentTypeView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void depositMoney(AmountModel amount, OperationType operationType) {
        if (view != null) {
            view.showProgress();
        }
        DepositMoneyTransferParameters depositModel;
        depositModel = new DepositMoneyTransferParameters();
        AmountParameter amountParameter = new AmountParameter(amount);
        depositModel.setAmount(amountParameter);
        depositModel.setPackageCode(packageCode);
        // The process type sent is the enum ordinal, so it shifts if OperationType constants are
        // reordered.
        depositModel.setProcessType(operationType.ordinal());
        depositModel.setContractCode(contractCode);
        depositModel.setCurrentPaymentMethod(false);
        // Only the card and account methods attach payment data. Any other method sends neither a
        // card nor an account.
        if (selectedPaymentMethod == PaymentMethod.CREDIT_CARD) {
            depositModel.setBankAccount(null);
            depositModel.setCreditCard(creditCardParameter);
        } else if (selectedPaymentMethod == PaymentMethod.AKBANK_ACCOUNT) {
            depositModel.setCreditCard(null);
            // Branch details are nested into the account parameter just before sending, so the
            // latest branch input goes out with the deposit.
            bankAccountParameter.setBank(bankParameter);
            depositModel.setBankAccount(bankAccountParameter);
        }
        depositModel.setPaymentType(selectedPaymentMethod.getValue());
        interactor.depositMoney(depositModel);
    }

    @Override
    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    @Override
    public void showPaymentType(PaymentTypeModel paymentTypeModel) {
        // Nothing is reset when no view is attached, so a result arriving while detached leaves
        // the earlier form state in place.
        if (getPaymentTypeView() != null) {
            getPaymentTypeView().dismissProgress();
            // In the choose-payment flow the loaded model is kept aside for showDepositSuccess.
            // Changed-value checks then compare against an empty model instead of the saved
            // method.
            if (fromChoosePayment) {
                pendingPaymentModel = paymentTypeModel;
                currentPaymentModel = new PaymentTypeModel();
            } else {
                currentPaymentModel = paymentTypeModel;
            }
            // New parameter objects discard any half-entered form. Resetting to NONE makes both
            // options below start unselected.
            updateParameter = new UpdatePaymentTypeParameter();
            bankParameter = new BankParameter();
            creditCardParameter = new CreditCardParameter();
            bankAccountParameter = new BankAccountParameter();
            selectedPaymentMethod = PaymentMethod.NONE;
            // The choose-payment flow hides the existing method and keeps the model for its
            // confirmation texts; the change flow shows the existing method.
            if (fromChoosePayment) {
                getPaymentTypeView().showPaymentTypeDetails(paymentTypeModel);
            } else {
                getPaymentTypeView().showUpdatedPaymentType(paymentTypeModel);
            }
            // The contract and package codes come from setContractCode and setPackageCode. They
            // are null if those have not run yet.
            updateParameter.setContractCode(contractCode);
            updateParameter.setPackageCode(packageCode);
            paymentOptions = new ArrayList<>();
            paymentOptions.add(new PaymentMethodItem("Kredi Kartı", selectedPaymentMethod == PaymentMethod.CREDIT_CARD, PaymentMethod.CREDIT_CARD, new PaymentTypeModel()));
            paymentOptions.add(new PaymentMethodItem("Akbank Hesabı", selectedPaymentMethod == PaymentMethod.AKBANK_ACCOUNT, PaymentMethod.AKBANK_ACCOUNT, new PaymentTypeModel()));
            // Both options are built unselected because selectedPaymentMethod is NONE at this
            // point. The loaded model's blockage flag is passed to the view with them.
            getPaymentTypeView().showExistingMethods(paymentOptions, paymentTypeModel.isCardBlockageDaysNull());
            getPaymentTypeView().showMainContent();
        }
    }

    @Override
    public void showDepositSuccess() {
        if (view != null) {
            view.dismissProgress();
            // A completed deposit is recorded with the RateManager, in the same two steps that
            // showUpdateSuccess uses.
            rateManager.updateProcessCountSharedPreferences();
            rateManager.setIsFromChangePaymentMethod();
            // showPaymentSuccess is called only when a pending model exists and its Boolean flag
            // is true. In the change flow, or when the flag is null, showEmptyState is called
            // instead. Checking for null first avoids unboxing a null Boolean.
            if (pendingPaymentModel != null && pendingPaymentModel.getShowCurrentPaymentMethod() != null && pendingPaymentModel.getShowCurrentPaymentMethod()) {
                view.showPaymentSuccess();
            } else {
                view.showEmptyState();
            }
        }
    }

    @Override
    public void showCheckSuccess() {

        if (view != null) {
            view.dismissProgress();
            view.showPaymentConfirmation();
        }
    }

    @Override
    public void showBranches(List<AkbankBranchModel> banks) {
        // Sorts the received list in place, ascending by branch code, so codes 120, 45 and 300
        // become 45, 120 and 300. The field then holds that same list, not a copy.
        Collections.sort(banks, new Comparator<AkbankBranchModel>() {
            @Override
            public int compare(AkbankBranchModel o1, AkbankBranchModel o2) {
                return o1.getBranchCode()-o2.getBranchCode();
            }
        });
        akbankBranches = banks;
    }

    @Override
    public void showBranch(AkbankBranchModel Branch) {
        // Only the branch name and code are written here. The account number and payment day come
        // from other handlers, so the result of the check depends on what was entered earlier.
        bankParameter.setBranchName(Branch.getBranchName());
        // The integer branch code is stored as its decimal string, so 45 becomes "45".
        bankParameter.setBranchCode(String.valueOf(Branch.getBranchCode()));
        if (fromChoosePayment) {
            if (bankParameter.hasAkbankParametersValidFromChoosePayment()) {
                enableNextStep();
            } else {
                disableNextStep();
            }
        } else {
            if (bankParameter.hasAkbankParametersValid()) {
                enableNextStep();
            } else {
                disableNextStep();
            }
        }
    }

    @Override
    public void onInfoClicked() {
        if (getPaymentTypeView() != null) {
            getPaymentTypeView().showPaymentMethods();
        }
    }

    @Override
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    @Override
    public void showUpdateSuccess() {
        if (view != null) {
            view.dismissProgress();
            rateManager.updateProcessCountSharedPreferences();
            rateManager.setIsFromChangePaymentMethod();
            String title = CommonValidators.transformSecondary("MBL5047");
            String secondaryMessage = CommonValidators.transformSecondary("MBL5047");
            // showCongratsMessage picks secondaryMessage over title. The alert's single button
            // calls showSuccess only if the screen is still attached when it is pressed.
            getPaymentTypeView().showTitleResourceAlert(CyviniaAlertView.AlertType.SUCCESS, R.string.congrat, showCongratsMessage ? secondaryMessage : title, new CyviniaAlertView.SingleButtonListener() {
                @Override
                public void onConfirm(View view) {
                        // Reads the outer field explicitly, because the listener's own view
                        // parameter shadows it.
                        if (ChangePaymentMethodPresenter.this.view!=null){
                            getPaymentTypeView().showSuccess();
                        }
                }
            });
        }
    }

    /**
     * Decides the update button for the change flow. The chosen method's form must be complete,
     * and when the saved method is the same kind, the entered values must differ from it.
     * OTHER_BANK_ACCOUNT always disables the button. NONE, or an account bank-info type other than
     * the three tested, leaves the button as it was.
     */
    public void onPaymentMethodSelected(PaymentMethod method) {
        this.selectedPaymentMethod = method;
 if (method == PaymentMethod.AKBANK_ACCOUNT) {
            // The account form has an IBAN mode and an account mode. NO_TYPE blocks proceeding
            // until one of them is set through setListener.
            if ((bankAccountParameter.getBankInfoType() == BankAccountType.NO_TYPE.getValue())) {
                disableNextStep();
            } else if (bankAccountParameter.getBankInfoType() == BankAccountType.IBAN.getValue()) {
                if (bankAccountParameter.hasIbanReadyToProceed()) {
                    boolean canProceed = true;
                    if (currentPaymentModel.isPaymentTypeIban()) {
                        // In this flow the IBAN payment day is passed along with the IBAN number
                        // to the changed-value check.
                        boolean ibanChanged = currentPaymentModel.getBankAccount().hasIbanChangedOnAccountInfoSelected(bankAccountParameter.getIbanNumber(), bankAccountParameter.getIbanPaymentDay());
                        if (!ibanChanged) {
                            canProceed = false;
                        }
                    }
                    if (canProceed) {
                        enableNextStep();
                    } else {
                        disableNextStep();
                    }
                } else {
                    disableNextStep();
                }
            } else if (bankAccountParameter.getBankInfoType() == BankAccountType.ACCOUNT.getValue()) {
                if (bankParameter.hasAkbankParametersValid()) {
                    boolean canProceed = true;
                    if (currentPaymentModel.isPaymentTypeAkbankAccount()) {
                        // The branch code, branch name, account number and payment day all go into
                        // the changed-value check.
                        boolean bankChanged = currentPaymentModel.getBankAccount().hasBankChangedOnAccountInfoSelected(bankParameter.getBranchCode(), bankParameter.getBranchName(), bankParameter.getAccountNumber(), bankParameter.getPaymentDay());
                        if (!bankChanged) {
                            canProceed = false;
                        }
                    }
                    if (canProceed) {
                        enableNextStep();
                    } else {
                        disableNextStep();
                    }
                } else {
                    disableNextStep();
                }
            }
        } else if (method == PaymentMethod.CREDIT_CARD) {
            if (creditCardParameter.hasCreditCardReadyToProceed()) {
                boolean canProceed = true;
                if (currentPaymentModel.getPaymentType() == PaymentMethod.CREDIT_CARD) {
                    // The saved card is compared on payment day, number and expiry. The saved
                    // model's type decides whether any comparison happens at all.
                    boolean cardChanged = currentPaymentModel.getCreditCard().hasCardChangedOnPaymentTypeSelected(creditCardParameter.getPaymentDay(), creditCardParameter.getCardNumber(), creditCardParameter.getExpireYear(), creditCardParameter.getExpireMonth());
                    if (!cardChanged) {
                        canProceed = false;
                    }
                }
                if (canProceed) {
                    enableNextStep();
                } else {
                    disableNextStep();
                }
            } else {
                disableNextStep();
            }

        } else if (method == PaymentMethod.OTHER_BANK_ACCOUNT) {
            disableNextStep();
        }

    }

    /**
     * Same decision tree as onPaymentMethodSelected, but it uses the FromChoosePayment checks.
     * Their changed-value comparisons leave out the payment day, and currentPaymentModel is the
     * empty model in this flow.
     */
    public void onPaymentMethodSelectedFromChoosePayment(PaymentMethod method) {
        this.selectedPaymentMethod = method;
        if (method == PaymentMethod.AKBANK_ACCOUNT) {
            if ((bankAccountParameter.getBankInfoType() == BankAccountType.NO_TYPE.getValue())) {
                disableNextStep();
            } else if (bankAccountParameter.getBankInfoType() == BankAccountType.IBAN.getValue()) {
                if (bankAccountParameter.hasIbanReadyToProceedFromChoosePayment()) {
                    boolean canProceed = true;
                    if (currentPaymentModel.isPaymentTypeIban()) {
                        boolean ibanChanged = currentPaymentModel.getBankAccount().hasIbanChangedOnAccountInfoSelectedFromChoosePayment(bankAccountParameter.getIbanNumber());
                        if (!ibanChanged) {
                            canProceed = false;
                        }
                    }
                    if (canProceed) {
                        enableNextStep();
                    } else {
                        disableNextStep();
                    }
                } else {
                    disableNextStep();
                }
            } else if (bankAccountParameter.getBankInfoType() == BankAccountType.ACCOUNT.getValue()) {
                if (bankParameter.hasAkbankParametersValidFromChoosePayment()) {
                    boolean canProceed = true;
                    if (currentPaymentModel.isPaymentTypeAkbankAccount()) {
                        boolean bankChanged = currentPaymentModel.getBankAccount().hasBankChangedOnAccountInfoSelectedFromChoosePayment(bankParameter.getBranchCode(), bankParameter.getBranchName(), bankParameter.getAccountNumber());
                        if (!bankChanged) {
                            canProceed = false;
                        }
                    }
                    if (canProceed) {
                        enableNextStep();
                    } else {
                        disableNextStep();
                    }
                } else {
                    disableNextStep();
                }
            }
        } else if (method == PaymentMethod.CREDIT_CARD) {
            if (creditCardParameter.hasCreditCardReadyToProceedFromChoosePayment()) {
                boolean canProceed = true;
                if (currentPaymentModel.getPaymentType() == PaymentMethod.CREDIT_CARD) {
                    boolean cardChanged = currentPaymentModel.getCreditCard().hasCardChangedOnPaymentTypeSelectedFromChoosePayment(creditCardParameter.getCardNumber(), creditCardParameter.getExpireYear(), creditCardParameter.getExpireMonth());
                    if (!cardChanged) {
                        canProceed = false;
                    }
                }
                if (canProceed) {
                    enableNextStep();
                } else {
                    disableNextStep();
                }
            } else {
                disableNextStep();
            }
        } else if (method == PaymentMethod.OTHER_BANK_ACCOUNT) {
            disableNextStep();
        }
    }

    @Override
    public PaymentTypeView getPaymentTypeView() {
        return view;
    }

    @Override
    public PaymentMethod getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    @Override
    public void setFromChoosePayment(boolean fromChoosePayment) {
        this.fromChoosePayment = fromChoosePayment;
    }

    @Override
    public void setShowCongratsMessage(Boolean showCongratsMessage) {
        this.showCongratsMessage = showCongratsMessage;
    }

    @Override
    public void submitPaymentDay(int paymentDay) {
        if (selectedPaymentMethod == PaymentMethod.CREDIT_CARD) {
            creditCardParameter.setPaymentDay(String.valueOf(paymentDay));
            updateParameter.setBankAccount(null);
            updateParameter.setCreditCard(creditCardParameter);
        } else if (selectedPaymentMethod == PaymentMethod.AKBANK_ACCOUNT) {
            bankParameter.setPaymentDay(String.valueOf(paymentDay));
            bankAccountParameter.setIbanPaymentDay(String.valueOf(paymentDay));
            updateParameter.setCreditCard(null);
            bankAccountParameter.setBank(bankParameter);
            updateParameter.setBankAccount(bankAccountParameter);
        }
        updateParameter.setPaymentType(selectedPaymentMethod.getValue());
        updateParameter.setParticipantStatusType(AppState.getInstance().getParticipantStatus());
        // The request is sent only when a view is attached, after the progress indicator is shown.
        if (getPaymentTypeView() != null) {
            getPaymentTypeView().showProgress();
            interactor.updatePaymentType(updateParameter);
        }
    }

    @Override
    public void submitPaymentTypeUpdate() {
        if (selectedPaymentMethod == PaymentMethod.CREDIT_CARD) {
            updateParameter.setBankAccount(null);
            updateParameter.setCreditCard(creditCardParameter);
        } else if (selectedPaymentMethod == PaymentMethod.AKBANK_ACCOUNT) {
            updateParameter.setCreditCard(null);
            bankAccountParameter.setBank(bankParameter);
            updateParameter.setBankAccount(bankAccountParameter);
        }
        updateParameter.setPaymentType(selectedPaymentMethod.getValue());
        // Participant status is read from the AppState singleton at send time, not when the form
        // was loaded.
        updateParameter.setParticipantStatusType(AppState.getInstance().getParticipantStatus());
        if (getPaymentTypeView() != null) {
            getPaymentTypeView().showProgress();
            interactor.updatePaymentType(updateParameter);
        }
    }

    @Override
    public void showError(ErrorModel errorModel) {
        if (getPaymentTypeView() != null) {
            // A token expiry gets its own handling in the view. Every other error, including one
            // with no generic type, is shown as a request error.
            if (errorModel.getGenericErrorType() != null && (errorModel.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                getPaymentTypeView().handleTokenExpired(errorModel);
            } else {
                getPaymentTypeView().showRequestError(errorModel);
            }
        }
    }

    @Override
    public void loadPaymentType() {
        if (getPaymentTypeView() != null) {
            // Issues both the payment-type and branch requests. Both depend on setPackageCode and
            // setContractCode having been called first.
            getPaymentTypeView().showProgress();
            interactor.loadPaymentType(packageCode, contractCode);
            interactor.loadBranches();
        }
    }

    @Override
    public void onExpireDateClick() {
        if (getPaymentTypeView() != null) {
            getPaymentTypeView().showPeriodPicker();
        }
    }

    @Override
    public void onPaymentDayClick() {
        if (getPaymentTypeView() != null) {
            getPaymentTypeView().showCreditCardForm();
        }
    }

    @Override
    public void onCardNumberChanged(CharSequence cardNumberRaw) {
        // Whitespace is removed before storing, so "1234 5678 1234 5678" (19 characters) becomes
        // 16 digits and reaches the validity check. Any other stripped length disables the button.
        String cardNumber = cardNumberRaw.toString().replaceAll("\\s", "");
        creditCardParameter.setCardNumber(cardNumber);
        if (cardNumber.length() == 16) {
            if (fromChoosePayment) {
                if (creditCardParameter.hasValidOnCardNumberChangedFromChoosePayment()) {
                    enableNextStep();
                } else {
                    disableNextStep();
                }
            } else {
                if(creditCardParameter.hasValidOnCardNumberChanged()) {
                    enableNextStep();
                } else {
                    disableNextStep();
                }
            }
        } else {
            disableNextStep();
        }
    }

    @Override
    public void onPaymentTypeClicked(PaymentMethod method) {
        // Routes the selection to the check set that matches the current flow.
        if (fromChoosePayment) {
            onPaymentMethodSelectedFromChoosePayment(method);
        } else {
            onPaymentMethodSelected(method);
        }
    }

    @Override
    public void setListener(BankAccountType bankAccountType) {
        // The only place that creates bankAccountParameter lazily. Elsewhere it comes from
        // showPaymentType.
        if (bankAccountParameter == null) {
            bankAccountParameter = new BankAccountParameter();
        }
        bankAccountParameter.setBankInfoType(bankAccountType.getValue());
        if (fromChoosePayment) {
            validateBankInfoFromChoosePayment(bankAccountType);
        } else {
            validateBankInfo(bankAccountType);
        }
    }

    /**
     * Re-checks the account form after the mode switches, with the same rules as the account
     * branch of onPaymentMethodSelected. A NO_TYPE argument matches neither branch, so the button
     * keeps its state.
     */
    private void validateBankInfo(BankAccountType bankAccountType) {
        if(bankAccountType == BankAccountType.IBAN){
            if(bankAccountParameter.hasIbanReadyToProceed()){
                boolean canProceed = true;
                if(currentPaymentModel.isPaymentTypeIban()){
                    boolean ibanChanged = currentPaymentModel.getBankAccount().hasIbanChangedOnAccountInfoSelected(bankAccountParameter.getIbanNumber(),bankAccountParameter.getIbanPaymentDay());
                    if(!ibanChanged){
                        canProceed = false;
                    }
                }
                if(canProceed){
                    enableNextStep();
                }else{
                    disableNextStep();
                }
            }else{
                disableNextStep();
            }
        }else if(bankAccountType == BankAccountType.ACCOUNT){
            if(bankParameter.hasAkbankParametersValid()) {
                boolean canProceed = true;
                if (currentPaymentModel.isPaymentTypeAkbankAccount()) {
                    boolean bankChanged = currentPaymentModel.getBankAccount().hasBankChangedOnAccountInfoSelected(bankParameter.getBranchCode(), bankParameter.getBranchName(), bankParameter.getAccountNumber(),bankParameter.getPaymentDay());
                    if (!bankChanged) {
                        canProceed = false;
                    }
                }
                if (canProceed) {
                    enableNextStep();
                } else {
                    disableNextStep();
                }
            }else{
                disableNextStep();
            }
        }
    }

    /**
     * Choose-payment counterpart of validateBankInfo. Its changed-value checks leave out the
     * payment day.
     */
    private void validateBankInfoFromChoosePayment(BankAccountType bankAccountType) {
        if(bankAccountType == BankAccountType.IBAN){
            if(bankAccountParameter.hasIbanReadyToProceedFromChoosePayment()){
                boolean canProceed = true;
                if(currentPaymentModel.isPaymentTypeIban()){
                    boolean ibanChanged = currentPaymentModel.getBankAccount().hasIbanChangedOnAccountInfoSelectedFromChoosePayment(bankAccountParameter.getIbanNumber());
                    if(!ibanChanged){
                        canProceed = false;
                    }
                }
                if(canProceed){
                    enableNextStep();
                }else{
                    disableNextStep();
                }
            }else{
                disableNextStep();
            }
        }else if(bankAccountType == BankAccountType.ACCOUNT){
            if(bankParameter.hasAkbankParametersValidFromChoosePayment()) {
                boolean canProceed = true;
                if (currentPaymentModel.isPaymentTypeAkbankAccount()) {
                    boolean bankChanged = currentPaymentModel.getBankAccount().hasBankChangedOnAccountInfoSelectedFromChoosePayment(bankParameter.getBranchCode(), bankParameter.getBranchName(), bankParameter.getAccountNumber());
                    if (!bankChanged) {
                        canProceed = false;
                    }
                }
                if (canProceed) {
                    enableNextStep();
                } else {
                    disableNextStep();
                }
            }else{
                disableNextStep();
            }
        }
    }

    @Override
    public void onIbanChanged(CharSequence ibanRaw) {
        // Whitespace is removed and "TR" is prefixed before storing, but the length test below
        // uses the raw text, spaces included.
        String iban = "TR" + ibanRaw.toString().replaceAll("\\s", "");
        bankAccountParameter.setIbanNumber(iban);
        // At raw length 30 this method can only enable the button; if the conditions fail, the
        // button keeps its previous state. Any other length disables it. A bank-info type of 0
        // blocks enabling in both flows.
        if (ibanRaw.length() == 30) {
            if (fromChoosePayment) {
                if (bankAccountParameter.getBankInfoType() != 0) {
                    enableNextStep();
                }
            } else {
                // The change flow also requires an IBAN payment day before enabling.
                if (bankAccountParameter.getIbanPaymentDay() != null && bankAccountParameter.getBankInfoType() != 0) {
                    enableNextStep();
                }
            }
        } else {
            disableNextStep();
        }
    }

    @Override
    public void setIbanPaymentDay(String ibanPaymentDay) {
        // A single non-zero digit gets a leading zero, so "7" becomes "07", while "0" and "15"
        // stay as they are.
        if(ibanPaymentDay.length() == 1 && Integer.parseInt(ibanPaymentDay) != 0){
            ibanPaymentDay = "0" + ibanPaymentDay;
        }
        bankAccountParameter.setIbanPaymentDay(ibanPaymentDay);
        // Both flows use the choose-payment readiness check here. The method only enables; a
        // failed check leaves the button as it was.
        if (bankAccountParameter.getBankInfoType() != BankAccountType.NO_TYPE.getValue()) {
            if (bankAccountParameter.hasIbanReadyToProceedFromChoosePayment()) {
                enableNextStep();
            }
        }
    }

    @Override
    public void setCardExpiry(String month, String year) {
        // Keeps the third and fourth characters, so a four-digit year such as 2030 is stored as
        // "30". A year string shorter than four characters makes substring throw.
        String yearShort = year.substring(2, 4);
        creditCardParameter.setExpireYear(yearShort);
        // A one-digit month is padded, so "3" becomes "03".
        if (month.length() == 1) {
            month = "0" + month;
        }
        creditCardParameter.setExpireMonth(month);
        if(fromChoosePayment) {
            if (creditCardParameter.hasCreditCardReadyToProceedFromChoosePayment()) {
                enableNextStep();
            } else {
                disableNextStep();
            }
        }else{
            if(creditCardParameter.hasCreditCardReadyToProceed()) {
                enableNextStep();
            }else{
                disableNextStep();
            }
        }
    }

    @Override
    public void setCardPaymentDay(String paymentDay) {
        // The change-flow readiness check is used here regardless of fromChoosePayment.
        this.creditCardParameter.setPaymentDay(paymentDay);
        if(creditCardParameter != null && creditCardParameter.hasCreditCardReadyToProceed()) {
            // Against a saved card, any difference in month, year, number or payment day enables
            // the button; if all four are equal it stays disabled. When the saved method is not a
            // card, a ready form enables the button directly.
            if (currentPaymentModel.getPaymentType() == PaymentMethod.CREDIT_CARD) {
                if (currentPaymentModel != null && currentPaymentModel.getCreditCard() != null) {
                    boolean cardChanged =
                            !currentPaymentModel.getCreditCard().getExpireMonth().equals(creditCardParameter.getExpireMonth())
                                    ||
                                    !currentPaymentModel.getCreditCard().getExpireYear().equals(creditCardParameter.getExpireYear())
                                    ||
                                    !currentPaymentModel.getCreditCard().getCardNumber().equals(creditCardParameter.getCardNumber())
                                    ||
                                    !currentPaymentModel.getCreditCard().getPaymentDay().equals(creditCardParameter.getPaymentDay());
                    if (cardChanged) {
                        enableNextStep();
                    } else {
                        disableNextStep();
                    }
                } else {
                    disableNextStep();
                }
            } else {
                enableNextStep();
            }
        } else {
            disableNextStep();
        }
    }

    /**
     * Every "cannot proceed" outcome ends here. That state is signalled through the view's
     * disableUpdateButton.
     */
    private void disableNextStep() {
        if (getPaymentTypeView() != null) {
            getPaymentTypeView().disableUpdateButton();
        }
    }

    /**
     * Every "can proceed" outcome ends here. That state is signalled through the view's
     * enableUpdateButton.
     */
    private void enableNextStep() {
        if (getPaymentTypeView() != null) {
            getPaymentTypeView().enableUpdateButton();
        }
    }

    @Override
    public String getPackageCode() {
        return packageCode;
    }

    @Override
    public String getContractCode() {
        return contractCode;
    }

    @Override
    public void onAccountNumberChanged(CharSequence accountNumber) {
        // Stored exactly as typed. Readiness uses the account-number check of the current flow.
        bankParameter.setAccountNumber(accountNumber.toString());
        if (fromChoosePayment) {
            if (bankParameter.hasAccountReadyOnAccountNumberChangedFromChoosePayment()) {
                enableNextStep();
            } else {
                disableNextStep();
            }
        } else {
            if (bankParameter.hasAccountReadyOnAccountNumberChanged()) {
                enableNextStep();
            } else {
                disableNextStep();
            }
        }
    }

    @Override
    public void setPaymentDay(int day) {
        String paymentDay;
        // Days below 10 get a leading zero, so 5 becomes "05" and 12 stays "12".
        if (day < 10) {
            paymentDay = "0" + String.valueOf(day);
        } else {
            paymentDay = String.valueOf(day);
        }
        bankParameter.setPaymentDay(paymentDay);
        // This readiness check is the same for both flows.
        if (bankParameter.hasAccountReadyAfterPaymentDaySelected()) {
            enableNextStep();
        } else {
            disableNextStep();
        }
    }

    @Override
    public void onBranchClicked() {
        if (getPaymentTypeView() != null) {
            getPaymentTypeView().showBranchList(akbankBranches);
        }
    }

    @Override
    public void refreshView() {
        if (getPaymentTypeView() != null) {
            // Only resets the button to disabled. The form values are kept.
            getPaymentTypeView().disableUpdateButton();
        }
    }

    @Override
    public void setPaymentMethodText(String paymentMethodText) {

    }

}
