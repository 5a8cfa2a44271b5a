/*
 * Plain ArrayList of Integer, adding no fields or methods of its own.
 */
package app.settings.language;

import java.util.ArrayList;

public final class FruitsLevelList extends ArrayList<Integer> {
}
