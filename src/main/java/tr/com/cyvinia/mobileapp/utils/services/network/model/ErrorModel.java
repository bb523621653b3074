package tr.com.cyvinia.mobileapp.utils.services.network.model;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;

/**
 * Error carried as an exception. No message is passed to the Exception superclass, so getMessage
 * and getLocalizedMessage return the stored errorMessage instead.
 */
public class ErrorModel extends Exception {

    private String errorCode;
    private String errorMessage;
    private ErrorType errorType;
    private GenericErrorType genericErrorType;

    /**
     * Error model constructor
     *
     * @param errorCode error code
     * @param message error message
     * @param type error type
     */
    public ErrorModel(String errorCode, String message, ErrorType type) {

        this.errorCode = errorCode;
        this.errorMessage = message;
        this.errorType = type;
    }

    /**
     * Constructor error model
     *
     * @param type generic Error Type
     */
    public ErrorModel(GenericErrorType type) {
        this.genericErrorType = type;
        // Uses the enum's key string as the code, e.g. "error_message.has_no_internet" for
        // REACHABILITY, not the constant name.
        this.errorCode = type.toString();
        this.errorMessage = type.localized();
        this.errorType = ErrorType.GENERIC;
    }

    /**
     * Constructor error model
     *
     * @param type Error Type
     * @param message Error Message
     */
    public ErrorModel(GenericErrorType type, String message) {
        this.genericErrorType = type;
        this.errorMessage = message;
        this.errorCode = type.toString();
        this.errorType = ErrorType.GENERIC;
    }



    /**
     * Constructor Error model
     *
     * @param errorCode error Code
     * @param type generic Error Type
     */
    public ErrorModel(String errorCode, GenericErrorType type) {
        // Keeps the caller's code but takes the message text from the generic type.
        this.genericErrorType = type;
        this.errorCode = errorCode;
        this.errorType = ErrorType.GENERIC;
        this.errorMessage = type.localized();
    }

    /**
     * Unlike the other models, a missing "errorCode" throws to the caller. "message" takes
     * precedence; "messageType" is used only without it, and with neither the type is UNKNOWN.
     */
    public ErrorModel(JSONObject data) throws JSONException {
        if (!data.isNull("message")) {
            this.errorMessage = data.getString("message");
        } else if (!data.isNull("messageType")) {
            this.errorType = ErrorType.getErrorType(data.getInt("messageType"));
        } else {
            this.errorType = ErrorType.UNKNOWN;
        }
        this.errorCode = data.getString("errorCode");
    }

    /**
     * To get error code
     *
     * @return error code
     */
    public String getCode() {
        return this.errorCode;
    }


    /**
     * To get error type
     *
     * @return error type
     */
    public ErrorType getErrorType() {
        return errorType;
    }

    /**
     * To get generic error type
     *
     * @return generic error type
     */
    public GenericErrorType getGenericErrorType() {
        return genericErrorType;
    }

    /**
     * To get error message
     *
     * @return error message
     */
    @Override
    public String getLocalizedMessage() {
        return this.errorMessage;
    }

    /**
     * To get error message
     *
     * @return error message
     */
    @Override
    public String getMessage() {
        return this.errorMessage;
    }

    /**
     * Has no effect; the error code is left unchanged.
     *
     * @param errorCode ignored
     */
    public void setErrorCode(String errorCode) {
    }

    /**
     * Has no effect; the error message is left unchanged.
     *
     * @param msg ignored
     */
    public void setErrorMessage(String msg) {
    }

    /**
     * To set error type value
     *
     * @param type the error type to set
     */
    public void setErrorType(ErrorType type) {
        this.errorType = type;
    }


    /**
     * Every type maps to the same "general_warning" text. The titles are resolved once when the
     * enum is first used, not on each call.
     */
    public enum ErrorType {
        UNKNOWN(0, CommonValidators.transformSecondary("general_warning")),
        WARNING(1, CommonValidators.transformSecondary("general_warning")),
        ERROR(2, CommonValidators.transformSecondary("general_warning")),
        GENERIC(3, CommonValidators.transformSecondary("general_warning"));

        private int value;
        private String title;

        ErrorType(int errorType, String title) {
            this.value = errorType;
            this.title = title;
        }

        /**
         * Unmatched codes fall back to UNKNOWN, so this never returns null.
         */
        public static ErrorType getErrorType(int errorType) {

            for (ErrorType type : ErrorType.values()) {
                if (errorType == type.value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * To get localized warning text
         *
         * @return Localized warning text
         */
        public String localized() {
            return this.title;
        }
    }


    /**
     * Each constant carries a key used as its error code, an int, and a string resource used as
     * fallback text.
     */
    public enum GenericErrorType {
        REACHABILITY("error_message.has_no_internet", 0, R.string.error_mesage_has_no_internet),
        HTTP_ERROR("error_message.http_error", 1, R.string.error_message_http_error),
        SOMETHINGS_WRONG("error_message.somethings_wrong", 2, R.string.error_message_somethings_wrong),
        PARSE_ERROR("error_message.parse_error", 3, R.string.error_message_parse_error),
        TOKEN_EXPIRED("error_message.token_expired", 4, R.string.error_message_token_expired),
        VALIDATION("error_message.validation_error", 5, R.string.error_message_validation_error),
        /**
         * The only constant with a generic message id, so only NOT_FOUND can take its text from
         * transformSecondary.
         */
        NOT_FOUND("error_message.not_found", 6, "MBL5233", R.string.error_message_not_found),
        SSL_ERROR("error_message_ssl", 7, R.string.error_message_ssl);


        private String key;
        private int value;
        private String genericMessageId = null;
        private int resourceId;

        GenericErrorType(String key, int value, int resourceId) {
            this.key = key;
            this.value = value;
            this.resourceId = resourceId;
        }

        /**
         * Constructor with a generic message id that is preferred over the resource text
         *
         * @param key key
         * @param value value
         * @param genericMessageId generic Message Id
         * @param resourceId resourceId
         */
        GenericErrorType(String key, int value, String genericMessageId, int resourceId) {
            this.key = key;
            this.value = value;
            this.genericMessageId = genericMessageId;
            this.resourceId = resourceId;
        }

        /**
         * To get localized text, from the generic message id if available, else from the resource
         *
         * @return Localized Text
         */
        public String localized() {
            // Falls back to the string resource when there is no id or the lookup yields an empty
            // string.
            if (this.genericMessageId != null && !CommonValidators.transformSecondary(this.genericMessageId).equals("")) {
                return CommonValidators.transformSecondary(this.genericMessageId);
            } else {
                return CyviniaApplication.getAppString(this.resourceId);
            }
        }

        /**
         * Returns the key, not the constant name. ErrorModel stores it as errorCode, so changing
         * it changes the codes that callers compare.
         */
        @Override
        public String toString() {
            return this.key;
        }
    }
}
