/*
 * Runs a camera scan screen that feeds frames to a CardScanner and reports through a static
 * ScanListener. onCreate initialises the scanner off the UI thread and finishes the activity on a
 * non-zero init code. detectFrame then accepts a text only when two consecutive decodes agree. In
 * keep-preview mode each accepted text is collected and reported while scanning goes on; otherwise
 * the text is split into two parts for onResult and the activity finishes. The listener must be
 * set before the activity starts, since every callback goes through it.
 */
package com.pelrofen.exp.sdk;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.ToneGenerator;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.pelrofen.exp.sdk.key.ISBaseScanActivity;

import java.util.HashSet;
import java.util.Set;

public class ISCardScanActivity extends ISBaseScanActivity
{
  private CardScanner scanner = null;
  /**
   * Both flags are read from intent extras in onCreate and default to true.
   */
  private boolean keepPreview = true;
  private boolean openVoice = true;
  /**
   * Distinct accepted texts in keep-preview mode; it is a HashSet, so the listing order in the
   * message is not the order of acceptance.
   */
  private Set<String> results = new HashSet<String>();
  public static ScanListener listener;
  /**
   * The previous decoded text, which the next decode is compared against to require two matching
   * frames.
   */
  String mLastResult = null;
  ToneGenerator toneGenerator;

  public static void setListener(ScanListener scanListener)
  {
    listener = scanListener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.scanner = new CardScanner();
    Intent intent = getIntent();
    this.keepPreview = intent.getBooleanExtra("EXTRA_KEY_BOOL_KEEP_PREVIEW", true);
    this.openVoice = intent.getBooleanExtra("EXTRA_KEY_BOOL_OPEN_VOICE", true);
    final String appKey = intent.getStringExtra("EXTRA_KEY_APP_KEY");
    // Init runs in the background; only a non-zero code is acted on, so zero counts as success.
    new AsyncTask<Void, Void, Integer>()
    {
      @Override
      protected Integer doInBackground(Void... params)
      {
        return ISCardScanActivity.this.scanner.init(ISCardScanActivity.this.getApplication(), appKey);
      }

      @Override
      protected void onPostExecute(Integer result)
      {
        if (result.intValue() != 0)
        {
          ISCardScanActivity.listener.onInitError(result);
          ISCardScanActivity.this.finish();
        }
      }
    }.execute(new Void[0]);
  }

  @Override
  protected void onDestroy()
  {
    // Frees the scanner made in onCreate and the tone generator made on the first beep.
    if (this.scanner != null)
      this.scanner.destroy();
    if (this.toneGenerator != null)
      this.toneGenerator.release();
    super.onDestroy();
  }

  @Override
  public int detectFrame(byte[] data, int width, int height, int[] border, boolean inverted)
  {
    // Timing starts here, so the elapsed value covers only this frame's decode, not the earlier
    // matching frame.
    long startTime = System.currentTimeMillis();
    String str;
    if (inverted)
      str = this.scanner.decodeTextInverted(data, width, height, border);
    else
      str = this.scanner.decodeText(data, width, height, border);
    // a result is accepted only once two consecutive frames agree on it
    if (str != null)
    {
      if (this.mLastResult == null)
      {
        this.mLastResult = str;
      }
      else if (str.equals(this.mLastResult))
      {
        long endTime = System.currentTimeMillis();
        if (this.openVoice)
        {
          // The tone generator is created on the first confirmed match and reused after that.
          if (this.toneGenerator == null)
            this.toneGenerator = new ToneGenerator(3, 100);
          this.toneGenerator.startTone(24);
        }
        int count = this.scanner.getResultCount();
        // In keep-preview mode mLastResult stays set, so each further identical frame reports
        // again, and returning 0 lets scanning continue.
        if (this.keepPreview)
        {
          this.results.add(str);
          long elapsed = endTime - startTime;
          showResult(str, elapsed + "ms", this.results);
          StringBuffer buffer = new StringBuffer();
          for (String item : this.results)
            buffer.append(item + "  ");
          // The message is a fixed prefix, then every distinct text so far with two spaces after
          // each, then the time in ms.
          String message = "\u5f53\u524d\u8bc6\u522b\u7ed3\u679c\u96c6\uff1a" + buffer.toString() + "\n\u8017\u65f6\uff1a" + elapsed + "ms";
          showKeepPreviewResult(str, message, count);
          this.mLastResult = str;
          return 0;
        }
        // In single-shot mode, -1 is returned after showResult has already finished the activity.
        showResult(str, count);
        return -1;
      }
      else
      {
        // A different text replaces the candidate, so agreement restarts from this frame.
        this.mLastResult = str;
      }
    }
    return 0;
  }

  @Override
  public void onCameraOpened(RelativeLayout layout, Camera camera)
  {
    listener.onScanViewReady(this, layout, camera);
  }

  void showKeepPreviewResult(final String result, final String message, final int count)
  {
    Log.e("showKeepPreviewResult result:", result);
    // Posts the listener callback to the UI thread.
    runOnUiThread(new Runnable()
    {
      public void run()
      {
        ISCardScanActivity.listener.onKeepPreviewResult(result, message, count);
      }
    });
  }

  void showResult(String result, int count)
  {
    Log.e("showResult result:", result);
    // Two lines give onResult(second, first). More lines give the last line plus the others
    // joined, e.g. "A\nB\nC" gives ("C", "A B ") with a trailing space. One line passes (text, "")
    // or, when count is 2, ("", text), untrimmed.
    String[] lines = result.split("\n");
    if (lines.length == 2)
    {
      String second = lines[1].trim();
      String first = lines[0].trim();
      listener.onResult(second, first);
    }
    else
    {
      String rest = "";
      if (lines.length > 2)
      {
        String last = lines[(-1 + lines.length)].trim();
        for (int i = 0; i < -1 + lines.length; i++)
          rest = rest + lines[i].trim() + " ";
        listener.onResult(last, rest);
      }
      else
      {
        if (count == 2)
        {
          rest = result;
          result = "";
        }
        listener.onResult(result, rest);
      }
    }
    // Ends the scan after any single-shot result.
    finish();
  }

  public static abstract interface ScanListener
  {
    public abstract void onScanViewReady(Activity activity, RelativeLayout layout, Camera camera);

    public abstract void onInitError(int code);

    public abstract void onKeepPreviewResult(String result, String message, int count);

    public abstract void onResult(String first, String second);
  }
}
