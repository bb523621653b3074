/*
 * Injection entry point for SplashActivity, implemented by DaggerSplashComponent.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

public interface SplashComponent {

    void inject(SplashActivity target);
}
