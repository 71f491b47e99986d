/*
 * Immutable value holding a list of Selection entries with an index and a completion flag,
 * compared by its items and flag.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

final class ItemList {

  private final List<Selection> items;
  private final int index;
  private final boolean complete;

  ItemList(List<Selection> trackers, int index, boolean complete) {
    // Copies the list, so later changes to the caller's list do not alter this one.
    this.items = new ArrayList<>(trackers);
    this.index    = index;
    this.complete = complete;
  }

  @Override public boolean equals(Object o) {
    if (! (o instanceof ItemList)) {
      return false;
    }
    ItemList that = (ItemList) o;
    // index is left out of equality, and hashCode below uses the same two fields.
    return items.equals(that.getItems()) && complete == that.complete;
  }

  List<Selection> getItems() {
    return items;
  }

  int getIndex() {
    return index;
  }

  boolean equalsItems(List<Selection> trackers) {
    return items.equals(trackers);
  }

  @Override
  public int hashCode() {
    return items.hashCode() ^ Boolean.valueOf(complete).hashCode();
  }

  @Override
  public String toString() {
    return "{ " + items + " }";
  }

}
