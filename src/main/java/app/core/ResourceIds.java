/*
 * Holds two fixed tables of integer resource identifiers, with 11 and 10 entries, as shared static
 * arrays.
 */
package app.core;

public final class ResourceIds {
    public static final int[] listAttrIds = {2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672,
            2130968673, 2130968875, 2130969064, 2130969380};
    public static final int[] pagerAttrIds = {2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957,
            2130968958, 2130968959, 2130968960};
}
