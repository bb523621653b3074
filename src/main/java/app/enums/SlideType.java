/*
 * Marks whether a view can be slid or not.
 */
package app.enums;

public enum SlideType {

    NON_SLIDABLE,
    SLIDABLE
}
