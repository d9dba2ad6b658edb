/*
 * Immutable cell data: a CodeType plus two resource ids for the icon and title. getType and
 * getCodeType return the same field.
 */
package model;

import ads3.CodeType;

/** One cell of a create grid: its type, icon and label. */
public final class BarcodeItem {
    private final CodeType type;
    private final int iconRes;
    private final int titleRes;

    public BarcodeItem(CodeType type, int iconRes, int titleRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public CodeType getType() {
        return type;
    }

    public CodeType getCodeType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
