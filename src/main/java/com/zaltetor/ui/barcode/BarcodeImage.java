/*
 * Renders a barcode's text as a black-and-white bitmap: ZXing encodes the text into a bit matrix,
 * and each set module becomes a black pixel. QR, Aztec and Data Matrix get a square 600 by 600
 * target, the other formats 600 by 300.
 */
package com.zaltetor.ui.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Collections;

/** Draws a barcode's text in its format with ZXing. */
public final class BarcodeImage {
    private BarcodeImage() {}

    /** Throws WriterException or IllegalArgumentException when the format cannot hold the text. */
    public static Bitmap encode(String text, BarcodeFormat format) throws WriterException {
        boolean square = format == BarcodeFormat.QR_CODE || format == BarcodeFormat.AZTEC
                || format == BarcodeFormat.DATA_MATRIX;
        // ZXing's own quiet zones, which readers need around a one-dimensional code. Text in any
        // script is written as UTF-8 by the formats that take a character set (QR, Aztec, PDF 417).
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 600, square ? 600 : 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // The writer may enlarge the matrix beyond the requested size to fit the code, so the
        // bitmap uses the matrix's actual dimensions.
        int width = matrix.getWidth(), height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major indexing: pixel (x, y) sits at y * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
