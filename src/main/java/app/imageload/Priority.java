/*
 * Four priority levels whose ordinal order runs from IMMEDIATE to LOW.
 */
package app.imageload;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;
}
