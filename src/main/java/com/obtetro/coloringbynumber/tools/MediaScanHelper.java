/*
 * Feeds files to the system media scanner over a MediaScannerConnection and reacts to its
 * callbacks. In batch mode the constructor receives parallel lists of paths and MIME types, each
 * one is scanned on connect, and the connection closes after that many completions. In on-demand
 * mode scanFile submits one path right away if connected, or queues it until
 * onMediaScannerConnected. Each path's Runnable runs when onScanCompleted reports that exact path.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Maps a path to the callback that runs once, when the scan of that path completes; the entry
     * is removed afterwards.
     */
    private HashMap<String, Runnable> pendingRunnables = new HashMap<>();
    /**
     * Holds paths requested while disconnected. They are submitted on connect but removed only
     * when their scan completes.
     */
    private List pendingFiles = new LinkedList();
    private MediaScannerConnection scanner;
    private ArrayList<String> fileNames;
    private ArrayList<String> mimeTypes;
    /**
     * These count batch-mode completions against the list size, and only batch mode uses them.
     */
    private int scannedCount;
    private int totalCount;

    /**
     * Names ending in "jpg" or "png" get the image type, an empty name gets "", and any other name
     * gets the video type.
     */
    private String getMimeType(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return ("");
        }
        if (fileName.endsWith("jpg") || fileName.endsWith("png")) {
            return ("image/jpeg");
        }
        return ("video/mp4");
    }

    public MediaScanHelper(Context context) {
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    /**
     * Unlike the single-argument constructor, this one does not connect, so reconnect() must be
     * called to start the batch. mimeTypes needs at least as many entries as fileNames.
     */
    public MediaScanHelper(Context context, ArrayList<String> fileNames, ArrayList<String> mimeTypes) {
        this.fileNames = fileNames;
        this.mimeTypes = mimeTypes;
        scanner = new MediaScannerConnection(context, this);
        scannedCount = 0;
        if (fileNames != null) {
            totalCount = fileNames.size();
        }
    }
    public void release() {
        if (scanner.isConnected()) {
            scanner.disconnect();
        }
    }

    public void reconnect() {
        if (scanner != null) {
            if (!scanner.isConnected()) {
                scanner.connect();
            }
        }
    }

    /**
     * A second call with the same path replaces the earlier callback, so only the latest Runnable
     * for that path runs.
     */
    public void scanFile(String fileName, Runnable run) {
        if (scanner.isConnected()) {
            scanner.scanFile(fileName, getMimeType(fileName));
        } else {
            pendingFiles.add(fileName);
        }
        if (run != null) {
            pendingRunnables.put(fileName, run);
        }

    }

    @Override
    public void onMediaScannerConnected() {
        if (fileNames != null && mimeTypes != null) {

            for (int i = 0; i < fileNames.size(); i++) {
                scanner.scanFile(fileNames.get(i), mimeTypes.get(i));
            }
        } else {
            for (int i = 0; i < pendingFiles.size(); i++) {
                scanner.scanFile((String) pendingFiles.get(i), getMimeType((String) pendingFiles.get(i)));
            }
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        LogUtils2.logWithTag("MicroMsg==scanComplete", path);
        if (fileNames != null) {
            scannedCount++;
            if (scannedCount == totalCount) {
                if (scanner != null && scanner.isConnected()) {
                    scanner.disconnect();
                }
            }
        } else {
            pendingFiles.remove(path);
            if (pendingRunnables.containsKey(path)) {
                Runnable run = pendingRunnables.get(path);
                if (run != null)
                    run.run();
                pendingRunnables.remove(path);
            }
        }
    }
}
