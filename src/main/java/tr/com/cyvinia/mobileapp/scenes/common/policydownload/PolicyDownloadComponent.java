/*
 * Injection entry point that fills a PolicyDownloadActivity's dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

public interface PolicyDownloadComponent {
    void inject(PolicyDownloadActivity activity);
}
