/*
 * Wraps two native recognizers so a caller can pass a camera frame and a crop rectangle and get
 * back trimmed text or null. Both decode methods check the border and turn it into an offset plus
 * a size. They then read the text from a fixed 200-byte output buffer and record a count byte,
 * which getResultCount later reports. The count is overwritten only when a non-blank text is
 * found.
 */
package com.pelrofen.exp.sdk;

import android.util.Log;

import com.pelrofen.exp.sdk.key.ScannerBase;
import com.pelrofen.nativelib.ExpScanner;

public class CardScanner extends ScannerBase
{
  /**
   * Holds the count from the last successful decode; it starts at 0 and keeps its old value when a
   * frame yields nothing.
   */
  protected int resultCount = 0;

  public String decodeText(byte[] data, int width, int height, int[] border)
  {
    // border must be exactly four ints in edge form {left, top, right, bottom}; anything else
    // returns null before the native code runs.
    if ((border == null) || (border.length != 4))
    {
      Log.e("border", "border \u53c2\u6570\u4e0d\u5bf9\uff0c\u53c2\u8003\u6587\u6863");
      return null;
    }
    byte[] output = new byte[200];
    int left = border[0];
    int top = border[1];
    // Edges become a size, e.g. border {100, 50, 500, 250} gives a 400 by 200 area at (100, 50).
    int areaWidth = border[2] - left;
    int areaHeight = border[3] - top;
    boolean found = ExpScanner.a(data, width, height, left, top, areaWidth, areaHeight, output, 0);
    Log.e("r", "" + found);
    String str = null;
    if (found)
    {
      // Byte 199 is read as a signed byte, so the count ranges from -128 to 127.
      int count = output[199];
      // the recognized text is held in the first 60 bytes of the output
      byte[] text = new byte[60];
      System.arraycopy(output, 0, text, 0, 60);
      // trim also strips the zero bytes left unused at the end of the 60-byte block, so an
      // all-zero block ends up blank and is rejected below.
      str = new String(text).trim();
      if ((str == null) || (str.equals("")))
      {
        Log.e("ccc", "cc");
        return null;
      }
      // A zero count byte is stored as 2, which showResult in the activity treats as a single-part
      // result.
      this.resultCount = count != 0 ? count : 2;
      Log.e("mNum0", "" + str);
    }
    return str;
  }

  /**
   * Same as decodeText but calls the second native entry point; the buffer layout and the count
   * rule are identical.
   */
  public String decodeTextInverted(byte[] data, int width, int height, int[] border)
  {
    if ((border == null) || (border.length != 4))
    {
      Log.e("border", "border \u53c2\u6570\u4e0d\u5bf9\uff0c\u53c2\u8003\u6587\u6863");
      return null;
    }
    byte[] output = new byte[200];
    int left = border[0];
    int top = border[1];
    int areaWidth = border[2] - left;
    int areaHeight = border[3] - top;
    boolean found = ExpScanner.b(data, width, height, left, top, areaWidth, areaHeight, output, 0);
    Log.e("r", "" + found);
    String str = null;
    if (found)
    {
      int count = output[199];
      // the recognized text is held in the first 60 bytes of the output
      byte[] text = new byte[60];
      System.arraycopy(output, 0, text, 0, 60);
      str = new String(text).trim();
      if ((str == null) || (str.equals("")))
      {
        Log.e("ccc", "cc");
        return null;
      }
      this.resultCount = count != 0 ? count : 2;
      Log.e("mNum0", "" + str);
    }
    return str;
  }

  public int getResultCount()
  {
    return this.resultCount;
  }
}
