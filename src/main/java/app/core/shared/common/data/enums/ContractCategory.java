package app.core.shared.common.data.enums;

/**
 * Pension contract categories as the contract's contractCategory code carries them. IGES (3) is the
 * employer's group contract, shown only on the employer tab.
 */
public enum ContractCategory {
    IGES(3);

    private final int value;

    ContractCategory(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
