package util.function;

import java.util.List;

/**
 * The list of an enum's entries, as b_2.a builds it. Kotlin's own EnumEntries is sealed, so this
 * package names its own type for it.
 */
public interface a_2<E extends Enum<E>> extends List<E> {
}
