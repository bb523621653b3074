/*
 * Assigns the given presenter directly to a MainActivity's presenter field, with no checks.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

public final class MainActivityPresenterInjector {
    public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
        instance.presenter = presenter;
    }
}
