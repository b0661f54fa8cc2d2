package com.app.renrenying.utils.downfile;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Files of the downloader, kept under dirName on external storage
public class FileUtil {

	private final String SDPATH = Environment.getExternalStorageDirectory() + File.separator;

	public boolean isExist(String dirName, String fileName) {
		return new File(SDPATH + dirName + File.separator + fileName).exists();
	}

	// Stream of the address, or null when it can't be opened
	public InputStream getIS(String URL) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(URL).openConnection();
			return conn.getInputStream();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	// Writes the stream to dirName/fileName, closes it and returns the file
	public File IS2SD(InputStream is, String dirName, String fileName) {
		File dir = new File(SDPATH + dirName);
		dir.mkdirs();
		File file = new File(dir, fileName);
		OutputStream os = null;
		try {
			os = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			int len;
			while ((len = is.read(buffer)) != -1) {
				os.write(buffer, 0, len);
			}
		} catch (Exception e) {
			e.printStackTrace();
			file.delete();
			return null;
		} finally {
			try {
				if (os != null) os.close();
				if (is != null) is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}
}
