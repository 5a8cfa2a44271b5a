/*
 * ArrayList of Integer subclass that adds no fields or methods.
 */
package app.settings.language;

import java.util.ArrayList;

public final class ZooLevelList extends ArrayList<Integer> {
}
