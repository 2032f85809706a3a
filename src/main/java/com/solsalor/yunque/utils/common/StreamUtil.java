/*
 * Reads an InputStream to its end and returns it as a byte array or a newline-joined string,
 * closing the stream afterward.
 */
package com.solsalor.yunque.utils.common;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamUtil {



	/**
	 * 读取inputStream流
	 */
	public static byte[] readStream(InputStream inputStream) throws Exception {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		byte[] buffer = new byte[1024];

		int len = 0;

		// Copies only the len bytes read each time, so a short final read of 300 bytes adds no
		// stale buffer bytes.
		while ((len = inputStream.read(buffer)) != -1) {

			byteArrayOutputStream.write(buffer, 0, len);
		}

		byteArrayOutputStream.flush();

		byteArrayOutputStream.close();
		// The caller's stream is closed after reading.
		inputStream.close();

		return byteArrayOutputStream.toByteArray();
	}

	public static String readStreamToString(InputStream inputStream) throws Exception {

		// Uses the platform default charset; lines split by readLine are rejoined with "\n".
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

		StringBuilder buffer = new StringBuilder();

		String line;
		String separator = "";

		while ((line = reader.readLine()) != null) {
			buffer.append(separator).append(line);
			// A trailing newline is lost, so "a\nb\n" becomes "a\nb".
			separator = "\n";
		}
		inputStream.close();
		return buffer.toString();
	}



}
