/*
 * Three-valued enum of contact scopes: all, subsequent or group.
 */
package app.contacts;

public enum ContactScope {
    ALL,
    SUBSEQUENT,
    GROUP;
}
