/*
 * Declares the injection entry point that fills in the application list activity's dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist

interface RopApplicationListComponent {
    fun inject(activity: RopApplicationsActivity)
}
