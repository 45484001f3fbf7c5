package app.contacts.ui;

/**
 * Actions a search row can report; a plain tap on a row sends PRESS.
 */
public enum SearchAction {
    PRESS, LONGPRESS, NAV
    ;

    /** The names ItemActionHandler reads: the call button sends NAV, a plain row tap PRESS. */
    public static final SearchAction CALL = NAV;
    public static final SearchAction OPEN_DETAILS = PRESS;
}
