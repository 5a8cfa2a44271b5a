package app.settings.language;

import java.util.ArrayList;

/**
 * Adds no members, so every method and behavior comes from ArrayList.
 */
public final class IntegerListTwo extends ArrayList<Integer> {
}
