/*
 * Downloads one image in the background into an app-private file, then decodes that file into a
 * Bitmap. On the UI thread it hands the bitmap to GeneralActivity.saveImage. Callers run
 * execute(url, fileName). The fileName field is written by the background step and read after it,
 * when the result is saved.
 */
package com.beldazo.mobile.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 分享图片下载
 *
 */
class ImageDownloadTask extends AsyncTask<String, Integer, Bitmap> {
    final GeneralActivity activity;

    /**
     * Written in downloadImage on the worker thread and read in showImage on the UI thread, which
     * AsyncTask runs only after the background step completes.
     */
    public String fileName = "";

    ImageDownloadTask(GeneralActivity activity) {
        this.activity = activity;
    }

    /**
     * 下载图片
     *
     * @return 下载的位图
     */
    protected Bitmap downloadImage(String... param) {
        HttpURLConnection httpUrlConnection = null;
        InputStream inputStream = null;
        OutputStream fileOutputStream = null;
        // param[0] is the URL and param[1] is the file name; fewer than two arguments throw
        // ArrayIndexOutOfBoundsException.
        String filePath = param[0];//图片路径
        fileName = param[1];
        try {
            URL url = new URL(filePath);
            httpUrlConnection = (HttpURLConnection) url.openConnection();
            httpUrlConnection.setDoInput(true);
            httpUrlConnection.setDoOutput(false);
            httpUrlConnection.setConnectTimeout(20 * 1000);
            inputStream = httpUrlConnection.getInputStream();
            // MODE_PRIVATE replaces any existing file of that name in the app's files directory.
            fileOutputStream = activity.openFileOutput(fileName, Activity.MODE_PRIVATE);//字节流直接存入文件，使图片格式保持与源文件相同
            byte[] buffer = new byte[1024];
            long totalRead = 0;
            // For example, 512 of 2048 bytes read gives 25; if the server sends no length,
            // getContentLength returns -1 and the computed progress turns negative.
            long totalLength = httpUrlConnection.getContentLength();//获取图片长度以计算下载进度
            int numbytes;
            while (true) {
                // The cancel check sits between reads, so a cancelled task stops with a partial
                // file, and AsyncTask then skips onPostExecute.
                if (isCancelled()) {//防止任务没法中止
                    break;
                }
                if ((numbytes = inputStream.read(buffer)) == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, numbytes);
                totalRead += numbytes;
                int progress = (int) ((float) totalRead / totalLength * 100);//计算下载进度百分比
                publishProgress(progress);//更新进度
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // A failure while closing also returns null, even after a complete download.
            try {
                if (httpUrlConnection != null) {
                    httpUrlConnection.disconnect();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        // decodeFile yields null when the bytes are not a decodable image, which also skips
        // saving.
        return BitmapFactory.decodeFile(activity.getFileStreamPath(fileName).getAbsolutePath());//获取图片
    }

    /**
     * 下载任务完成，保存图片
     *
     * @param result 下载得到的位图
     */
    protected void showImage(Bitmap result) {
        if (result != null) {
            GeneralActivity.saveImage(activity, result, fileName);
        }
        super.onPostExecute(result);
    }

    /**
     * 更新进度
     *
     * @param values 进度值
     */
    protected void reportProgress(Integer... values) {
        // The base onProgressUpdate does nothing, so the progress values have no visible effect
        // here.
        if (!isCancelled()) {//如果没有取消，就去更新进度
            super.onProgressUpdate(values);
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return downloadImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showImage(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        reportProgress(values);
    }

}
