/*
 * Fetches a URL through FileUtil and either saves it as a file or returns its body as text.
 */
package com.app.renrenying.utils.downfile;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

// 用来下载文件的类
public class FileDownloader {

	private FileUtil fileUtil = null;

	public FileDownloader() {
		super();
		fileUtil = new FileUtil();
	}

	/**
	 * Returns 1 when FileUtil reports the named file already exists, and no request is made in
	 * that case. Returns 0 when the saved file has data, and 2 when saving yields null or an empty
	 * file.
	 */
	public int downloadFile(String dirName, String fileName, String URL){
		int state=1;
		if(!fileUtil.isExist(dirName, fileName)){//当文件不存在的时候才去下载文件
			InputStream is=null;
			File file=null;
			is=fileUtil.getIS(URL);
			file=fileUtil.IS2SD(is, dirName, fileName);
			if(file==null || file.length() == 0){
				state=2;
			}else{
				state=0;
			}
		}else{
			state=1;
		}
		return state;
	}

	public String download(String URL) {

		InputStream is = null;
		String result = "";
		StringBuffer sb = new StringBuffer();
		is = fileUtil.getIS(URL);
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		try {
			String line;
			while ((line = br.readLine()) != null) {
				// readLine drops line terminators, so a multi-line body comes back joined into one
				// line.
				sb.append(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				br.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		result = sb.toString();

		return result;
	}
}
