/*
 * Three size levels, each declared with a float factor: 0.5, 1.0 and 1.5.
 */
package app.imageload;

public enum SizeMultiplier {

  LOW(0.5f),

  NORMAL(1.0f),

  HIGH(1.5f);

  SizeMultiplier(float multiplier) {
  }
}
