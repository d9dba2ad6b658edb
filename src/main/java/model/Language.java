/*
 * Plain holder for one entry of a language list. Name, native name, icon resource id and code are
 * fixed at construction. Only the selection flag can change, through setSelected, so a list can
 * re-mark its entries in place without rebuilding them.
 */
package model;

/** A language of the list: its name, its own name for itself, flag, code, and selection. */
public final class Language {
    private final String name;
    private final String nativeName;
    private final int iconRes;
    private final String code;
    private boolean selected;

    public Language(String name, String nativeName, int iconRes, String code, boolean selected) {
        this.name = name;
        this.nativeName = nativeName;
        this.iconRes = iconRes;
        this.code = code;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getNativeName() {
        return nativeName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
