/*
 * Value holder pairing an image resource id with a selected flag. Equality and hashing both use
 * only these two fields, so two instances with the same values compare equal.
 */
package app.filter.ui;

import com.galverex.roseyuq.utils.CircleImageView;

public final class ItemState {

  public int imageRes;
  public boolean selected;
  
  public ItemState(int imageRes, boolean selected) {
    this.imageRes = imageRes;
    this.selected = selected;
  }

  @Override
  public boolean equals(Object obj) {
    // The same reference returns true at once. Otherwise both fields must match, and null or any
    // other type fails the instanceof test and gives false.
    return this == obj
        || ((obj instanceof ItemState)
        && this.imageRes == ((ItemState) obj).imageRes
        && this.selected == ((ItemState) obj).selected);
  }

  @Override
  public int hashCode() {
    // Example: imageRes 4, selected true gives 4 * 31 + 1 = 125. Fields are public and mutable, so
    // changing them while hashed breaks lookup.
    int result = imageRes;
    result = 31 * result + (selected ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return CircleImageView.decode("Bee3a7nd1d(ei2da=-") + imageRes + CircleImageView.decode(",e 3s7edld=e") + selected + CircleImageView.decode(")e");
  }
}
