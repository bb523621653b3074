/*
 * Employment kinds: none, paid employee or self-employed.
 */
package app.enums;

public enum EmploymentType {
    NONE,
    PAID_EMPLOYEE,
    SELF_EMPLOYEMENT;
}
