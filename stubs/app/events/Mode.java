// Stand-in for the measurement four-valued mode; the constant names are not known.
package app.events;

public enum Mode {
    FIRST, SECOND, THIRD, FOURTH
}
