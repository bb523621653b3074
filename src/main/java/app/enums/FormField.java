/*
 * Identifies form input fields: name, surname, identity, email, phone and detail.
 */
package app.enums;

public enum FormField {
    NAME,
    SURNAME,
    IDENTITY,
    EMAIL,
    PHONE,
    DETAIL
}
