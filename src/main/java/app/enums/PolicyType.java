/*
 * Distinguishes life insurance policies from pension policies.
 */
package app.enums;

public enum PolicyType {
    LIFE_INSURANCE,
    PENSION_POLICY
}
