/*
 * Holds a fixed array of thirteen int values in a public static field.
 */
package app.attrs;

public final class AttributeIds {
    public static final int[] attributeIds = new int[]{16843037, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325};
}
