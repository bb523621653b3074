/*
 * The outcome a load can end in: success, error, or no content.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

enum LoadState {
  SUCCESS,
  ERROR,
  NO_CONTENT
}
