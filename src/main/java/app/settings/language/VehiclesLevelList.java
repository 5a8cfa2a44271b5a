/*
 * Plain ArrayList of Integer, declaring nothing of its own.
 */
package app.settings.language;

import java.util.ArrayList;

public final class VehiclesLevelList extends ArrayList<Integer> {
}
