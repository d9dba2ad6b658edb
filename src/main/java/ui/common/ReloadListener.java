/*
 * Single-callback contract; each implementer decides what reload fetches again.
 */
package ui.common;

/** A screen that can load its data again. */
public interface ReloadListener {
    void reload();
}
