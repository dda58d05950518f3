/*
 * Downloads one URL on an AsyncTask worker thread, either into a file at savePath or into an
 * in-memory byte array when no path is set. setSavePath has to be called before the task runs,
 * because download reads savePath at the start and again at the end. doInBackground passes the
 * first parameter to download, which returns the URL on success and null on any failure. While
 * bytes are copied, progress is published as a whole percentage.
 */
package com.beldazo.mobile.activity;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloadTask extends AsyncTask {

    /**
     * URLConnection reports -1 when the server sends no length; in that case no progress is
     * published.
     */
    private int contentLength;// 请求资源长度    
    private String contentType;  
    private String contentEncoding;  
    private URL url;  
    /**
     * Filled only for in-memory downloads, after the whole body has been read; it stays null when
     * saving to a file.
     */
    private byte[] data;// 存放下载的字节    
    private String savePath;  
  
    protected String download(String... uri) {  
        try {  
  
            url = new URL(uri[0]);  
            URLConnection urlConnection = url.openConnection();  
            urlConnection.connect();  
            contentType = urlConnection.getContentType();
            contentEncoding = urlConnection.getContentEncoding();  
            contentLength = urlConnection.getContentLength();  
            InputStream inputStream = new BufferedInputStream(url.openStream());  
            OutputStream outputStream = null;  
            if(this.savePath != null){  
                // The directory is everything before the last slash, so "/sdcard/app/a.apk" gives
                // "/sdcard/app"; a path with no slash makes substring throw, and the catch turns
                // that into a null result.
                String dirPath = savePath.substring(0 , savePath.lastIndexOf("/"));  
                File file = new File(dirPath);  
                file.mkdirs(); // 创建目标路径    
                if(!file.exists())return null;  
                File saveFile = new File(savePath);  
                // createNewFile leaves an existing file alone, and the FileOutputStream then
                // truncates it before writing.
                saveFile.createNewFile();  
                if(!saveFile.exists())return null;  
                outputStream = new FileOutputStream(saveFile);  
            }else{  
                outputStream = new ByteArrayOutputStream();  
            }  
            byte[] buffer = new byte[1024];    
            long currentLength = 0;    
            int length = -1;    
            while ((length = inputStream.read(buffer)) != -1) {    
                currentLength += length;    
                if (contentLength > 0)
                    this.publishProgress((int) ((100l * currentLength) / contentLength));    
                outputStream.write(buffer, 0, length);    
            }    
            outputStream.flush();  
            outputStream.close();    
            inputStream.close();    
            if(this.savePath == null){  
                // The cast holds because a null savePath always chose the ByteArrayOutputStream
                // branch above.
                data = ((ByteArrayOutputStream)outputStream).toByteArray();  
            }  
            return uri[0]; // 成功时返回下载地址, 失败时返回 null
        } catch (Exception e) {    
            e.printStackTrace();    
        }    
        return null;  
    }  
  
    public void setSavePath(String path){  
        this.savePath = path;  
    }  
	@Override
	protected Object doInBackground(Object... params) {
		// Only a String first parameter works here; the returned URL or null becomes the task's
		// result.
		return download((String) params[0]);
	}  

}
