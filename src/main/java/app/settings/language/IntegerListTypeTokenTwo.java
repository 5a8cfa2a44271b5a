package app.settings.language;

import c.d.d.b0.a_2;

import java.util.ArrayList;

/**
 * Subclassing records ArrayList<Integer> in class metadata, where erasure cannot remove it.
 */
public final class IntegerListTypeTokenTwo extends a_2<ArrayList<Integer>> {
}
