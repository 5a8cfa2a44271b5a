package app.settings.language;

import c.d.d.b0.a_2;

import java.util.ArrayList;

/**
 * A named subclass keeps its generic argument, ArrayList<Integer>, available at runtime.
 */
public final class IntegerListTypeTokenFour extends a_2<ArrayList<Integer>> {
}
