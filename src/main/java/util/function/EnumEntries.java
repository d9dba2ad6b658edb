package util.function;

import java.util.List;

/**
 * The list of an enum's entries, as EnumEntriesKt.enumEntries builds it. Kotlin's own EnumEntries
 * is sealed, so this package names its own type for it.
 */
public interface EnumEntries<E extends Enum<E>> extends List<E> {
}
