/*
 * Email-row events; a long press sends LONGPRESS with the item's position.
 */
package app.contacts.ui;

public enum EmailItemAction {
    PRESS,
    LONGPRESS,
    START_ICON,
    END_ICON_1,
    END_ICON_2
}
