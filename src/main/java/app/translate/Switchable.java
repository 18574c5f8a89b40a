/*
 * Contract for anything that reports an on or off state through isOn.
 */
package app.translate;

public interface Switchable {
    boolean isOn();
}
