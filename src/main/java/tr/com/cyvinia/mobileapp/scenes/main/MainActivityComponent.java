/*
 * Declares one entry point that fills a MainActivity's injected presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

public interface MainActivityComponent {
    void inject(MainActivity activity);
}
