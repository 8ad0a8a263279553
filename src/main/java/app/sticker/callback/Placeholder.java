/*
 * Empty class with no fields or methods.
 */
package app.sticker.callback;

public class Placeholder {

}
