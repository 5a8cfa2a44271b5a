/*
 * ArrayList of Integer with no members beyond those it inherits.
 */
package app.settings.language;

import java.util.ArrayList;

public final class MindLevelList extends ArrayList<Integer> {
}
