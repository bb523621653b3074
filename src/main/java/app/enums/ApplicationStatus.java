/*
 * Models the stages of an application, from new entry through evaluation to complete or cancelled.
 * Codes 1 to 6 serve both as Gson keys and as constructor values. fromInteger rebuilds a constant
 * from a raw code, and the three resource getters give the step text, step icon and status dot for
 * that constant. getValue returns the code, so fromInteger(s.getValue()) returns s for every
 * constant.
 */
package app.enums;

import com.google.gson.annotations.SerializedName;

import tr.com.cyvinia.mobileapp.R;

public enum ApplicationStatus {

    @SerializedName("1") NEW_ENTRY(1),
    @SerializedName("2") IN_PROGRESS(2),
    @SerializedName("3") WAITING_FOR_APPROVAL(3),
    @SerializedName("4") IN_EVAULATION(4),
    @SerializedName("5") COMPLETE(5),
    @SerializedName("6") CANCELLED(6);

    private int value;

    private ApplicationStatus(int theValue) {
        this.value = theValue;
    }

    /**
     * Unknown codes default to WAITING_FOR_APPROVAL, not null, so 0, 7 and -1 all give that status
     * and a bad code is treated as pending approval.
     */
    public static ApplicationStatus fromInteger(int applicationStatusType) {
        switch (applicationStatusType) {
            case 1:
                return NEW_ENTRY;
            case 2:
                return IN_PROGRESS;
            case 3:
                return WAITING_FOR_APPROVAL;
            case 4:
                return IN_EVAULATION;
            case 5:
                return COMPLETE;
            case 6:
                return CANCELLED;
            default:
                return WAITING_FOR_APPROVAL;
        }
    }

    /**
     * Every constant returns from its own case, so the -1 held in resource is reached only by a
     * constant added without a case.
     */
    public int getStepDescriptionResource() {
        int resource = -1;

        switch (this) {
            case NEW_ENTRY:
                return R.string.pension_policies_new_entry;
            case IN_PROGRESS:
                return R.string.pension_policies_in_progress;
            case WAITING_FOR_APPROVAL:
                return R.string.pension_policies_waiting_for_approval;
            case IN_EVAULATION:
                return R.string.pension_policies_in_evaluation;
            case COMPLETE:
                return R.string.pension_policies_complete;
            case CANCELLED:
                return R.string.pension_policies_cancelled;
            default:
                break;
        }

        return resource;
    }

    /**
     * Follows the same pattern as the description getter: each case returns directly, and -1 is
     * left only for a constant with no case.
     */
    public int getStepIconResource() {
        int resource = -1;

        switch (this) {
            case NEW_ENTRY:
                return R.drawable.ic_application_new_entry;
            case IN_PROGRESS:
                return R.drawable.ic_step_waiting;
            case WAITING_FOR_APPROVAL:
                return R.drawable.ic_step_phone;
            case IN_EVAULATION:
                return R.drawable.ic_in_evaulation;
            case COMPLETE:
                return R.drawable.ic_apply_complete;
            case CANCELLED:
                return R.drawable.ic_application_cancel;
            default:
                break;
        }

        return resource;
    }

    /**
     * Only IN_PROGRESS (yellow) and COMPLETE (green) have a status dot. The other four statuses
     * return -1, which callers must treat as "no drawable" rather than pass on as a resource id.
     */
    public int getPointDrawableID() {
        switch (this) {
            case IN_PROGRESS:
                return R.drawable.application_status_yellow_point;
            case COMPLETE:
                return R.drawable.application_status_green_point;
            default:
                return -1;
        }
    }

    public int getValue() {
        return value;
    }
}
