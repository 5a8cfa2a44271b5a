package app.settings.language;

import c.d.d.b0.a_2;

import java.util.ArrayList;

/**
 * The superclass type argument ArrayList<Integer> stays visible at runtime through this subclass.
 */
public final class IntegerListTypeTokenThree extends a_2<ArrayList<Integer>> {
}
