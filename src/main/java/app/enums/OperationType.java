package app.enums;

/**
 * operation type such as check, process...
 */
public enum OperationType {
    /**
     * These constants carry no code, so only their names and declaration order tell them apart.
     */
    CHECK,
    PROCESS
}
