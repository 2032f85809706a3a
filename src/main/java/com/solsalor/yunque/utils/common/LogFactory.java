/*
 * Wraps android.util.Log so debug, verbose and error output appear only while isDebug is true; it
 * starts from Contant.testEnv and can be switched at runtime through setIsDebug. Error messages
 * are also appended to a crash log under logFilePath when isNeedSaveLogE is on and the path is
 * non-empty, and clearElog deletes that same file. No method here assigns logFilePath, so file
 * writing and clearing do nothing until code in the package sets it.
 */
package com.solsalor.yunque.utils.common;

import android.util.Log;

import com.solsalor.constants.Contant;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 提供操作Android Log的接口
 *
 */

public class LogFactory {
	public final static String TAG_LOGIN = "Login";//登录模块报错
	public final static String TAG_REGISTER = "Register";//注册模块错误
	public final static String TAG_E_BRUSH = "EBrush";

	final static String fileName = "sample_Login_crash.log";
	public static boolean isDebug = Contant.testEnv;//设置开启关闭调试模式
	public static String BANK_EXCEPTION = "Bank_Exception";
	public static boolean isNeedSaveLogE = false;//设置开启关闭错误日志保存

	static String logFilePath = "";

	/**
	 * 追加文件：使用FileOutputStream，在构造FileOutputStream时，把第二个参数设为true
	 *
	 * @param fileName
	 */
	private static void appendMethodA(String fileName, String content) {
		// Opens in append mode, creating the file if missing; content uses the platform default
		// charset, and any IOException is printed and otherwise ignored.
		BufferedOutputStream out = null;
		try {
			File file = new File(fileName);
			out = new BufferedOutputStream(
					new FileOutputStream(file, true));
			out.write(content.getBytes());
			out.flush();
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
	}


	/**
	 * 工具：清理log日志文件
	 */
	public static void clearElog() {

		if (logFilePath == null || logFilePath.equals("")) {
			return;
		}
		File logFile = new File(logFilePath, fileName);
		if (logFile.exists()) {
			logFile.delete();
		}
	}

	/**
	 * 调试模式下输出debug日志
	 */
	public static void d(String tag, String msg) {
		if (isDebug)
			Log.d(tag, msg);
	}

	/**
	 * 调试模式下输出error日志，需要时追加写入日志文件
	 */
	public static void e(String tag, String msg) {
		if (isDebug) {
			Log.e(tag, msg);
			if (isNeedSaveLogE) {
				// One line per message, e.g. "tag:Login||msg:timeout".
				String content = "tag:" + tag + "||" + "msg:" + msg + "\n";
				if (logFilePath == null || logFilePath.equals("")) {
					return;
				}
				appendMethodA(logFilePath + File.separator + fileName, content);
			}
		}
	}

	public static void setIsDebug(boolean isDebug) {
		LogFactory.isDebug = isDebug;
	}

	/**
	 * 调试模式下输出verbose日志
	 */
	public static void v(String tag, String msg) {
		if (isDebug)
			Log.v(tag, msg);
	}
}
