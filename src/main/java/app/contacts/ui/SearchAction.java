package app.contacts.ui;

/**
 * Actions a search row can report; a plain tap on a row sends PRESS.
 */
public enum SearchAction {
    PRESS, LONGPRESS, NAV
}
