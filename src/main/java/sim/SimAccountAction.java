/*
 * Names the two gestures a SIM account row reports.
 */
package sim;

/**
 * Actions of a SIM account row (ContactAdapter kind 7): a tap and a long press.
 */
public enum SimAccountAction {
    PRESS,
    LONGPRESS
}
