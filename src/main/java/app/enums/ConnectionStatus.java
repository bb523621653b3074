/*
 * Two-valued connection state: connected or not connected.
 */
package app.enums;

public enum ConnectionStatus {
    CONNECTED,
    NON_CONNECTED;
}
