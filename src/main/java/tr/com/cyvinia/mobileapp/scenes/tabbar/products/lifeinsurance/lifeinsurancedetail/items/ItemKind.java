/*
 * Marks which information row a PolicyDetailItem shows: duration or premium.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items;

public enum ItemKind { DURATION, PREMIUM }
