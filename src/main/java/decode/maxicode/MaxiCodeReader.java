package decode.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.maxicode.decoder.Decoder;

/**
 * This implementation can decode the MaxiCode format.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * Zero-length, so it has no elements to change and one instance can be shared by every result;
   * MaxiCode results carry no corner points.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * One decoder per reader, kept across calls; reset() leaves it untouched.
   */
  public final Decoder decoder = new Decoder();

  /**
   * Decodes a MaxiCode in an image. Without hints this always fails, since only
   * pure barcodes are supported.
   *
   * @return the decoded result
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException if a MaxiCode cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws ChecksumException, FormatException, NotFoundException {

    // Only the presence of the PURE_BARCODE key matters; its value is never read. Null hints,
    // which every call through decode(image) passes, always end here.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      // Only pure barcodes are supported.
      throw NotFoundException.getNotFoundInstance();
    }

    BitMatrix bits = sampleBits(image.getBlackMatrix());
    DecoderResult decoderResult = decoder.decode(bits, hints);
    Result result = new Result(decoderResult.getText(),
                               decoderResult.getRawBytes(),
                               NO_POINTS,
                               BarcodeFormat.MAXICODE);

    // The ERROR_CORRECTION_LEVEL entry is added only when ecLevel is non-null.
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // nothing to reset
  }

  /**
   * Samples the 30x33 module grid from the enclosing rectangle of the image.
   * Odd rows are shifted right by half a module.
   *
   * @return the sampled grid
   *
   * @throws NotFoundException
   *             If the image has no enclosing rectangle
   */
  public static BitMatrix sampleBits(BitMatrix image) throws NotFoundException {

    int[] result = image.getEnclosingRectangle();

    // A null array becomes NotFoundException before any of its entries is read.
    if (result == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The four entries are read as left, top, width and height in image pixels.
    int topleft_x = result[0];
    int topleft_y = result[1];
    int width = result[2];
    int height = result[3];

    // MaxiCode is always exactly this size
    BitMatrix bits = new BitMatrix(30, 33);

    //Sample grid 30x33 from image

    for (int y = 0; y < 33; ++y) {
      // Each row is sampled at the centre of its cell. With height 330, row 0 reads pixel row (0 +
      // 165) / 33 = 5 below the top, and row 1 reads (330 + 165) / 33 = 15.
      int iy = (y * height + height / 2) / 33 + topleft_y;
      for (int x = 0; x < 30; ++x) {
        // Odd rows add width / 2 before dividing by 30, which is half a module. With width 300,
        // column 0 reads pixel 5 on even rows and (150 + 150) / 30 = 10 on odd rows.
        if (image.get((x * width + width / 2 + (y & 1) * width / 2) / 30 + topleft_x, iy)) {
          bits.set(x, y);
        }
      }
    }

    return bits;
  }
}
