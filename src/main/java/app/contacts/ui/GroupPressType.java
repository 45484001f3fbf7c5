/*
 * Two constants naming a press and a long press on a group.
 */
package app.contacts.ui;

public enum GroupPressType {
    GROUP_PRESS,
    GROUP_LONGPRESS;
    GroupPressType() {
    }

}
