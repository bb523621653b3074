/*
 * Lists the two kinds of contact form a caller can choose between.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform.type;

public enum ContactFormType {
    TAX_DISCOUNT_RESULT,
    LIFE_DETAIL
}
