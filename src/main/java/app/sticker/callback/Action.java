/*
 * Single-method command interface, so each implementation performs one step when execute is
 * called.
 */
package app.sticker.callback;

public interface Action {

  void execute();
}
