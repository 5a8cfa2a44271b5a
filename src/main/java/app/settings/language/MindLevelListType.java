/*
 * TypeToken for ArrayList<Integer>, letting Gson keep the element type at runtime.
 */
package app.settings.language;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class MindLevelListType extends TypeToken<ArrayList<Integer>> {
}
