/*
 * Names the three benefits rows; the presenter adds them in this order.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items;

public enum BenefitType { COVERED_BENEFITS, TAX_DISCOUNT, SIDE_BENEFITS }
