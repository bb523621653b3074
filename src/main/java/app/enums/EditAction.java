/*
 * Two actions on an item: edit or delete.
 */
package app.enums;

public enum  EditAction {
    EDIT,
    DELETE
}
