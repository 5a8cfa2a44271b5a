package app.settings.language;

import c.d.d.b0.a_2;

import java.util.ArrayList;

/**
 * As a concrete subclass it keeps ArrayList<Integer> as a runtime-readable type argument.
 */
public final class IntegerListTypeToken extends a_2<ArrayList<Integer>> {
}
