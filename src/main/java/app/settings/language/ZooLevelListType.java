/*
 * Captures ArrayList<Integer> as a TypeToken so Gson knows the element type.
 */
package app.settings.language;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ZooLevelListType extends TypeToken<ArrayList<Integer>> {
}
