/*
 * Contract for the pension list view; it declares no members beyond those of ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist

import app.base.ErrorView

interface PensionListView : ErrorView
