/*
 * Row layouts for the policy detail list; getValue gives BENEFITS_ITEM 1, DETAIL_ITEM 2 and
 * INFORMATION_ITEM 3.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items;

public enum ItemViewType {
        BENEFITS_ITEM, DETAIL_ITEM, INFORMATION_ITEM;

        // One-based ordinal
        public int getValue(){
            return ordinal() + 1;
        }
}
