/*
 * Downloads an update APK in two steps that share one connection and one result Bundle. init reads
 * the URL and a ResultReceiver from an Intent, then on a new thread connects and reports either
 * the size in megabytes or an error. start then streams that connection's body to a fixed file in
 * external storage, sending percentage progress after each chunk. start depends on init's thread
 * having set the connection and length, so it belongs after the size report arrives.
 */
package com.selvitro.agency.ccapos.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;

public class DownloadInitiator implements Serializable {

  /**
   * Result codes sent to the receiver: progress updates, including failures reported as -1, use
   * the first, and the size report uses the second.
   */
  public static final int UPDATE_PROGRESS = 8344;
  public static final int UPDATE_FILE_SIZE = 7885;
  private ResultReceiver receiver;
  /**
   * Reused for every message, so keys set earlier, such as "length" or "message", are still
   * present in later sends.
   */
  private Bundle resultData = new Bundle();
  private URLConnection connection;
  /**
   * Stays -1 until init's thread reads the content length.
   */
  private int fileLength = -1;
  private Thread downloadThread;

  public void start() {
    OutputStream output = null;
    InputStream input = null;
    try {
      File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/CCAAgencyPOS_UAT_TEST.apk");
      // Any earlier copy is deleted so the stream writes a fresh file.
      if (file.exists()) {
        boolean deleted = file.delete();
      }
      // If init's thread has not yet set connection, this line throws and the catch reports
      // progress -1.
      input = new BufferedInputStream(connection.getInputStream());
      output = new FileOutputStream(file);
      byte data[] = new byte[1024];
      long total = 0;
      int count;
      while ((count = input.read(data)) != -1) {
        total += count;
        // Long arithmetic keeps total*100 from overflowing; for example, 512 of 2048 bytes gives
        // 25.
        resultData.putInt("progress", (int) ((total * 100) / fileLength));
        receiver.send(UPDATE_PROGRESS, resultData);
        output.write(data, 0, count);
      }
      output.flush();
      output.close();
      input.close();
      resultData.putInt("progress", 100);
      receiver.send(UPDATE_PROGRESS, resultData);
    } catch (Exception e) {
      resultData.putInt("progress", -1);
      resultData.putString("message", "Download Failed!\nCheck Internet Connection and Try again.");
      receiver.send(UPDATE_PROGRESS, resultData);
      Log.e("DownloadInitiator", " Exception" + e.getMessage());
    } finally {
      try {
        if (output != null) output.close();
      } catch (IOException ignored) {
      }
      try {
        if (input != null) input.close();
      } catch (IOException ignored) {
      }
    }
  }

  public DownloadInitiator init(Intent intent) {
    final String urlToDownload = intent.getStringExtra("url");
    receiver = intent.getParcelableExtra("receiver");
    downloadThread = new Thread() {
      @Override
      public void run() {
        try {
          URL url = new URL(urlToDownload);
          connection = url.openConnection();
          connection.connect();
          fileLength = connection.getContentLength();
          // A missing or zero length is reported as no update found, since progress could not be
          // computed against it.
          if (fileLength <= 0) {

            resultData.putInt("progress", -1);
            resultData.putString("message", "Update APK not Found!");
            receiver.send(UPDATE_PROGRESS, resultData);
          } else {
            double fileSize = fileLength;
            try {
              // size in megabytes
              String fileLen = String.valueOf((fileSize / (1024 * 1024)));
              // For example, 3145728 bytes gives 3.0 before NumberUtil.formatNumber formats it.
              fileLen = NumberUtil.formatNumber(fileLen);
              resultData.putString("length", fileLen);
              resultData.putInt("progress", 0);
              receiver.send(UPDATE_FILE_SIZE, resultData);
            } catch (Exception e) {
              resultData.putInt("progress", -1);
              resultData.putString("message", "Error Trying to Fetch APK Details!");
              receiver.send(UPDATE_PROGRESS, resultData);
            }

          }
        } catch (IOException e) {
          // URL or connection failures report a size-retrieval error, while other exceptions send
          // the details message.
          resultData.putInt("progress", -1);
          resultData.putString("message", "Could not Retrieve File Size!");
          receiver.send(UPDATE_PROGRESS, resultData);
        } catch (Exception e) {
          resultData.putInt("progress", -1);
          resultData.putString("message", "Error Trying to Fetch APK Details!");
          receiver.send(UPDATE_PROGRESS, resultData);
        }

      }
    };
    downloadThread.start();
    // Returns before the thread finishes, so the size report arrives later through the receiver.
    return DownloadInitiator.this;
  }
}
