/*
 * Declares the one injection entry point that fills AkbankBranchesActivity's presenter field;
 * DaggerAkbankBranchesComponent implements it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

public interface AkbankBranchesComponent {

    void inject(AkbankBranchesActivity target);
}
