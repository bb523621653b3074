/*
 * Lets a dependency component fill in a RopApplicationDetailActivity's fields.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail

/**
 * Bağımlılıkların enjekte edileceği arayüz
 */
interface RopApplicationDetailActivityInjector {
    fun inject(activity: RopApplicationDetailActivity)
}
