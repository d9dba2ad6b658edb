/*
 * Unboxes a nullable type: null gives 0, and any other value passes through, so 3 gives 3.
 */
package ui.util;

/** The history list type of a tab's arguments: 0 (all) when none is given. */
public final class TypeResolver {
    private TypeResolver() {}

    public static int resolveType(Integer type) {
        return type != null ? type : 0;
    }
}
