/*
 * Gson TypeToken capturing ArrayList<Integer> so generic lists can be deserialized.
 */
package app.settings.language;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class FruitsLevelListType extends TypeToken<ArrayList<Integer>> {
}
