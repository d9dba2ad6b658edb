/*
 * Plain enum. ordinal() and values() follow declaration order, so inserting a constant shifts the
 * ordinals of every constant after it.
 */
package ads3;

/** The cells of the create grids: QR content types, barcode formats and the "more" cells. */
public enum CodeType {
    TEXT, URL, WIFI, LOCATION, VCARD, OTP, ME_CARD, EVENT, PHONE, EMAIL, SMS, MMS, BITCOIN, BOOKMARK, MORE,
    EAN_13, EAN_8, UPC_E, UPC_A, CODE_128, CODE_93, CODE_39, CODA_BAR, ITF, DATA_MATRIX, AZTEC, PDF417,
    MORE_BARCODE
}
