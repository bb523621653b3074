package tr.com.cyvinia.mobileapp.utils.helpers;

import androidx.core.content.FileProvider;

/**
 * Subclass of {@link FileProvider} without any changes.
 */
public class GenericFileProvider extends FileProvider {
}
