package tr.com.cyvinia.mobileapp.utils.helpers;

import compat.core.content.BaseFileProvider;

/**
 * Subclass of {@link BaseFileProvider} without any changes.
 */
public class GenericFileProvider extends BaseFileProvider {
}
