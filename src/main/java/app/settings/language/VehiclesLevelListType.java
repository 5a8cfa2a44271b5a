/*
 * Gson TypeToken holding the generic type ArrayList<Integer> for deserialization.
 */
package app.settings.language;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class VehiclesLevelListType extends TypeToken<ArrayList<Integer>> {
}
