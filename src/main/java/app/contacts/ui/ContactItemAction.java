/*
 * Contact-row events; a long press on a contact row sends LONGPRESS.
 */
package app.contacts.ui;

public enum ContactItemAction {
    PRESS,
    LONGPRESS,
    NAV
}
