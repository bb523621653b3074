/*
 * An empty package-private class that declares no fields or methods.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

class OncominListParameter {
}
