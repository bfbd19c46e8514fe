/*
 * Builds a plain-text support report from the app's package name, signing certificate, app key and
 * last init outcome, writes it to a log file on external storage and returns it. Callers may set
 * webResponse and initCode beforehand. They appear only when webResponse is non-empty and initCode
 * is not -100. The signature is reduced to an upper-case MD5 hex string, and getInitMessage maps
 * init codes to fixed messages.
 */
package com.pelrofen.exp.sdk;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Environment;
import android.text.TextUtils;

import com.pelrofen.exp.sdk.key.AuthChecker;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Calendar;

public class SdkDiagnostics
{
  /**
   * Log directory under the external storage root; writeLog creates it if missing.
   */
  public static final String logDir = Environment.getExternalStorageDirectory() + "/PelrofenLog/";
  public static String webResponse = "";
  /**
   * -100 marks that no init code has been recorded, which keeps the init lines out of the report.
   */
  public static int initCode = -100;

  private static String toHex(byte[] bytes)
  {
    StringBuilder builder = new StringBuilder();
    char[] digits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
    int length = bytes.length;
    for (int index = 0; index < length; index++)
    {
      int value = bytes[index];
      // Shift binds before &, so this takes the high nibble: byte -1 gives value -1, and (-1 >> 4)
      // & 0xF = 15, so the pair is "FF"; the mask undoes the sign extension.
      builder.append(digits[(0xF & value >> 4)]);
      builder.append(digits[(value & 0xF)]);
    }
    return builder.toString();
  }

  public static String getDate()
  {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(1);
    int month = 1 + calendar.get(2);
    int day = calendar.get(5);
    // Fields are not zero-padded, so a single-digit month or day stays one character.
    return String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day);
  }

  public static String buildReport(Context context, String appKey)
  {
    StringBuffer buffer = new StringBuffer();
    String packageName = context.getPackageName();
    String signature = getSignature(context, packageName);
    buffer.append("\u8bf7\u5c06\u4e0b\u9762\u65e5\u5fd7\u53d1\u9001\u7ed9\u793a\u4f8b\u79d1\u6280\u6280\u672f\u652f\u6301\uff1a");
    // A null package name still leaves the bare "Pkg:" label with no newline after it.
    buffer.append("Pkg:" + (packageName == null ? "" : packageName + "\n"));
    buffer.append("Sig:" + (signature != null ? signature + "\n" : ""));
    buffer.append("Appkey:" + appKey + "\n");
    // appKey must not be null; the expiry line is added only for keys at least 26 characters long.
    if (appKey.length() >= 26)
      buffer.append("ExpireDate:" + AuthChecker.extractVersionDate(appKey) + "\n");
    if (!TextUtils.isEmpty(webResponse))
      buffer.append("web response:" + webResponse + "\n");
    if (initCode != -100)
    {
      buffer.append("init code:" + initCode + "\n");
      String message = getInitMessage(initCode);
      buffer.append("init msg:" + message + "\n");
    }
    try
    {
      // writeLog overwrites the file, so it holds only the latest report.
      writeLog(buffer.toString());
    }
    catch (IOException e)
    {
      // the report is returned even if it could not be written
    }
    return buffer.toString();
  }

  private static String getSignature(Context context, String packageName)
  {
    try
    {
      // Requests package info with flag 64 and hashes only the first signature; any exception or
      // an empty array gives null.
      Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
      if (signatures.length != 0)
        return md5(signatures[0].toByteArray());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  private static String md5(byte[] data)
  {
    try
    {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(data);
      // The 16 digest bytes become 32 hex characters.
      return toHex(digest.digest());
    }
    catch (Exception e)
    {
    }
    return null;
  }

  public static void writeLog(String message)
    throws IOException
  {
    File dir = new File(logDir);
    if (!dir.exists())
      dir.mkdirs();
    File logFile = new File(logDir + "PelrofenLog.txt");
    if (!logFile.exists())
      logFile.createNewFile();
    String line = "\u65f6\u95f4:" + getDate() + "---" + "error:" + message;
    FileWriter writer = null;
    try
    {
      // Passing false overwrites instead of appending. Open and write failures are only printed,
      // while createNewFile and close can still throw to the caller.
      writer = new FileWriter(logFile, false);
      writer.write(line + "\r\n");
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (writer != null)
        writer.close();
    }
  }

  public static String getInitMessage(int code)
  {
    // -1, -2 and -3 return the same texts as 101, 102 and 103; an unknown code returns null, which
    // buildReport prints as "null".
    switch (code)
    {
    case -3:
      return "\u8d85\u8fc7\u65f6\u95f4\u9650\u5236";
    case -2:
      return "\u5305\u540d\u6709\u8bef";
    case -1:
      return "AppKEY\u9519\u8bef";
    case 0:
      return "\u521d\u59cb\u5316\u6210\u529f";
    case 101:
      return "AppKEY\u9519\u8bef";
    case 102:
      return "\u5305\u540d\u6709\u8bef";
    case 103:
      return "\u8d85\u8fc7\u65f6\u95f4\u9650\u5236";
    case 104:
      return "\u8fbe\u5230\u8bbe\u5907\u9650\u5236";
    case 201:
      return "\u7b7e\u540d\u6709\u8bef";
    case 202:
      return "\u5176\u4ed6\u9519\u8bef";
    case 203:
      return "\u670d\u52a1\u5668\u9519\u8bef";
    case 204:
      return "\u7f51\u7edc\u9519\u8bef";
    case 205:
      return "\u5305\u540d/\u7b7e\u540d\u9519\u8bef";
    default:
      return null;
    }
  }
}
