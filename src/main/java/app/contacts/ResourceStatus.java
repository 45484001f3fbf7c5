/*
 * Three states a Resource can carry: SUCCESS, ERROR or LOADING.
 */
package app.contacts;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING;
}
