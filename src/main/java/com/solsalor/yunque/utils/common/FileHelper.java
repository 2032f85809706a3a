/*
 * Resolves root folders for several storage locations (primary shared storage, a second card found
 * by scanning mount tables, and the app's private data folders) and offers static helpers on top
 * of them. These helpers build paths, create and delete folders and files, read files into bytes,
 * Base64 or bitmaps, and write bytes, streams or 16-bit samples. All roots are computed once in
 * the static initializer. getRootDir maps a StorageMedia value to one of them, and the path
 * helpers join root + dirPath + separator + fileName. Write helpers first compare the data size
 * with getAvailableSize and skip writing when it would not fit. Many I/O failures are rethrown as
 * RuntimeException, while the stream openers return null instead.
 */
package com.solsalor.yunque.utils.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.solsalor.yunque.R;
import com.solsalor.yunque.global.YunqueApp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Scanner;

import org.apache.http.util.EncodingUtils;

public class FileHelper {
	private static final String TAG = "FileHelper";

	private static boolean hasExternalSd;
	/**
	 * Set only during class initialisation, when shared storage is mounted; if false, the two SD
	 * roots are redirected to the app files folder.
	 */
	private static boolean hasSd;

	/**
	 * Overwritten on every hasSdCard call with the current storage state.
	 */
	private static String SDState;

	/**
	 * Each constant selects exactly one root field in getRootDir.
	 */
	public static enum StorageMedia {
		INTERNAL_SD, EXTERNAL_SD, DATA_SHARE_PRE, DATA_DATABASE, DATA_FILES, DATA_LIB, DATA, DATA_CACHE
	};

	/**
	 * Every root ends with a separator, so callers append dirPath without a leading slash, e.g.
	 * root "/sdcard/" + "photos" + "/" + "a.jpg".
	 */
	private static String InternalSdRoot;
	private static String ExternalSdRoot;
	private static String DataFilesSharePreRoot;
	private static String DataFilesDataBaseRoot;
	private static String DataFilesRoot;
	private static String DataLibRoot;
	private static String DataCacheRoot;
	private static String DataRoot;

	static {
		// Runs on first use of the class and calls YunqueApp.getApp().getFilesDir(), so the
		// application object must already be available at that point.
		initDeviceSdCardPath();
	}

	/**
	 * Returns the folder, creating missing parents, or null when it still does not exist after
	 * mkdirs; an empty or null dirPath yields the root itself.
	 */
	public static File createDir(String dirPath, StorageMedia storageMedia) {
		dirPath = StringHelper.hasLength(dirPath) ? dirPath : "";
		String rootDir = getRootDir(storageMedia);
		File dir = new File(rootDir + dirPath + File.separator);
		if (!dir.exists())
			dir.mkdirs();
		if (dir.exists()) {
			return dir;
		}
		return null;
	}

	/**
	 * Ensures the parent folders exist, then creates an empty file only if none exists; an
	 * existing file keeps its contents, and an IOException is rethrown unchecked.
	 */
	public static File createFile(String dirPath, String fileName, StorageMedia storageMedia) {
		dirPath = StringHelper.hasLength(dirPath) ? dirPath : "";
		createDir(dirPath, storageMedia);
		File file = new File(getRootDir(storageMedia) + dirPath + File.separator + fileName);
		try {
			file.createNewFile();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return file;
	}

	/**
	 * Deletes depth first, because File.delete only removes empty directories; for a plain file,
	 * listFiles returns null and only the file itself is deleted.
	 */
	public static void deleteDirectory(File file) {
		if (file.exists()) {
			File[] files = file.listFiles();
			if (files != null) {
				for (File childFile : files) {
					// Subdirectories are emptied by the recursive call before the delete below;
					// entries that are neither file nor directory are skipped.
					if (childFile.isDirectory()) {
						deleteDirectory(childFile);
					} else if (childFile.isFile()) {

					} else {
						continue;
					}
					childFile.delete();
				}
			}
			file.delete();
		}
	}

	/**
	 * True only when an existing non-directory was actually removed; a null path or a directory
	 * gives false.
	 */
	public static boolean deleteFile(String path) {
		if (path == null)
			return false;
		File file = new File(path);
		if (file != null && file.exists() && !file.isDirectory()) {
			if (file.delete() == true)
				return true;
		}
		return false;
	}

	public static boolean deleteFile(String dirPath, String fileName, StorageMedia storageMedia) {
		dirPath = StringHelper.hasLength(dirPath) ? dirPath : "";
		// getDirPath creates the folder as a side effect, even though this call only deletes.
		File file = new File(getDirPath(dirPath, storageMedia) + "/" + fileName);
		if (file.exists() && !file.isDirectory()) {
			if (file.delete() == true)
				return true;
		}
		return false;
	}

	/**
	 * Logs every file and directory path at error level, listing a directory's children before the
	 * directory's own path.
	 */
	public static void displayDirectory(File file) {
		if (file.exists()) {
			File[] files = file.listFiles();
			if (files != null) {
				for (File childFile : files) {
					if (childFile.isDirectory()) {
						displayDirectory(childFile);
					} else if (childFile.isFile()) {

					} else {
						continue;
					}
					Log.e(TAG, childFile.getAbsolutePath());
				}
			}
		}
	}

	public static boolean exists(String path) {
		File file = new File(path);
		return file.exists();
	}

	/**
	 * Free bytes usable by the app on that root: availableBlocks times blockSize, e.g. 1000 blocks
	 * of 4096 bytes give 4,096,000.
	 */
	public static long getAvailableSize(StorageMedia storage) {
		File path = new File(getRootDir(storage));
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}

	/**
	 * Same figure for internal storage in gigabytes with one decimal, e.g. 2,684,354,560 bytes /
	 * 1024 / 1024 / 1024 = 2.5, giving "2.5G".
	 */
	public static String getAvailableSize() {
		File path = new File(getRootDir(StorageMedia.INTERNAL_SD));
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return (new DecimalFormat("0.0")).format((((availableBlocks * blockSize) / (float) 1024) / (float) 1024) / (float) 1024) + "G";
	}

	/**
	 * Returns root + dirPath with no trailing separator and creates the folder if it is missing.
	 */
	public static String getDirPath(String dirPath, StorageMedia storageMedia) {
		dirPath = StringHelper.hasLength(dirPath) ? dirPath : "";
		String filePath = getRootDir(storageMedia) + dirPath;
		File file = new File(filePath);
		if (!file.exists())
			file.mkdirs();
		return filePath;
	}

	public static File getDirPathForFile(String dirPath, StorageMedia storageMedia) {
		return new File(getDirPath(dirPath, storageMedia));
	}

	/**
	 * Returns null when path is not a listable directory; otherwise the array is sorted newest
	 * first.
	 */
	public static File[] getFileFolderChildorderByDateDesc(String path) {
		File file = new File(path);
		File[] files = file.listFiles();
		if (files != null) {
			Arrays.sort(files, new Comparator<File>() {
				@Override
				public int compare(File file1, File file2) {
					long diff = file1.lastModified() - file2.lastModified();
					// A negative diff means file1 is older, so returning 1 places it after file2.
					if (diff < 0)
						return 1;
					if (diff == 0)
						return 0;
					return -1;
				}

				@Override
				public boolean equals(Object obj) {
					return true;
				}
			});
		}
		return files;
	}

	/**
	 * Creates only the containing folder, never the file itself.
	 */
	public static String getFilePath(String dirPath, String fileName, StorageMedia storageMedia) {
		dirPath = StringHelper.hasLength(dirPath) ? dirPath : "";
		File dir = new File(getRootDir(storageMedia) + dirPath);
		if (!dir.exists())
			dir.mkdirs();
		return getRootDir(storageMedia) + dirPath + File.separator + fileName;
	}

	public static File getFilePathForFile(String dirPath, String fileName, StorageMedia storageMedia) {
		return new File(getFilePath(dirPath, fileName, storageMedia));
	}

	/**
	 * Returns null when the file cannot be opened; the caller owns the stream and must close it.
	 */
	public static FileInputStream getFilePathForFileInputStream(String filePath) {
		FileInputStream fileInputStream = null;
		File file = new File(filePath);
		try {
			fileInputStream = new FileInputStream(file);
		} catch (FileNotFoundException e) {
		}
		return fileInputStream;
	}
	
	public static FileInputStream getFilePathForFileInputStream(String dirPath, String fileName, StorageMedia storageMedia) {
		FileInputStream fileInputStream = null;
		File file = new File(getFilePath(dirPath, fileName, storageMedia));
		try {
			fileInputStream = new FileInputStream(file);
		} catch (FileNotFoundException e) {
		}
		return fileInputStream;
	}

	/**
	 * Returns the text after the last occurrence of s, e.g. ("a/b/c.txt", "/") gives "c.txt". If s
	 * is absent the whole string comes back; only one character is skipped, so a longer s leaves
	 * its tail in the result.
	 */
	public static String getFilename(String backupPath,String s) {
		return backupPath.substring(backupPath.lastIndexOf(s) + 1);
	}

	/**
	 * A null or unmatched media, or an unset root, ends in the RuntimeException below.
	 */
	public static String getRootDir(StorageMedia storageMedia) {
		String dir = null;
		if (storageMedia == StorageMedia.INTERNAL_SD) {
			dir = InternalSdRoot;
		} else if (storageMedia == StorageMedia.EXTERNAL_SD) {
			dir = ExternalSdRoot;
		} else if (storageMedia == StorageMedia.DATA_SHARE_PRE) {
			dir = DataFilesSharePreRoot;
		} else if (storageMedia == StorageMedia.DATA_DATABASE) {
			dir = DataFilesDataBaseRoot;
		} else if (storageMedia == StorageMedia.DATA_FILES) {
			dir = DataFilesRoot;
		} else if (storageMedia == StorageMedia.DATA_LIB) {
			dir = DataLibRoot;
		} else if (storageMedia == StorageMedia.DATA) {
			dir = DataRoot;
		} else if (storageMedia == StorageMedia.DATA_CACHE) {
			dir = DataCacheRoot;
		}
		if (dir == null) {
			throw new RuntimeException(ValueUtil.getString(R.string.string_FileHelper_tip01));
		}
		return dir;
	}

	public static File getRootDirForFile(StorageMedia storageMedia) {
		return new File(getRootDir(storageMedia));
	}

	/**
	 * Cuts at the last "/" and creates that folder, e.g. "/x/y/z.png" gives "/x/y". A path without
	 * "/" makes substring throw StringIndexOutOfBoundsException.
	 */
	public static String getSaveFileDir (String path) {
		String dirPath = path.substring(0, path.lastIndexOf("/"));
		File file = new File(dirPath);
		if (!file.exists()) file.mkdirs();
		return dirPath;
	}

	/**
	 * Capacity in bytes: total block count times block size.
	 */
	public static long getTotalSize(StorageMedia storage) {
		File path = new File(getRootDir(storage));
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getBlockCount();
		return availableBlocks * blockSize;
	}

	public static boolean hasExternalSdCard() {
		return hasExternalSd;
	}

	/**
	 * Re-queries the state each call, unlike hasSd, which is fixed at class load.
	 */
	public static boolean hasSdCard() {
		SDState = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(SDState);
	}

	private static void initDeviceSdCardPath() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) 
			hasSd = true;
		// Both SD roots default to the primary storage folder and are replaced below only if
		// another mount point is found.
		String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
		InternalSdRoot = dir + "" + File.separator;
		ExternalSdRoot = InternalSdRoot;
		BufferedReader bufferedReader = null;
		// In vold.fstab, a matching line splits on spaces into "dev_mount", label, mount point
		// (index 2), and then index 4 must contain "mmc"; at most two such lines are kept.
		File vold = new File("/system/etc/vold.fstab");
		if (vold.exists()) {
			try {
				bufferedReader = new BufferedReader(new FileReader(vold));
				String line = null;
				List<String[]> readedLineList = new ArrayList<String[]>();
				while ((line = bufferedReader.readLine()) != null) {
					if (!line.startsWith("dev_mount")) {
						continue;
					}
					String[] sp = line.trim().split(" ");
					if (!sp[4].contains("mmc")) {
						continue;
					}
					readedLineList.add(sp);
					if (readedLineList.size() == 2) {
						break;
					}
				}

				// The first collected mount point that differs from the primary folder becomes the
				// external root.
				for (String[] sp : readedLineList) {
					String dirName = sp[2];
					if (!dirName.equals(dir)) {
						ExternalSdRoot = dirName + File.separator;
						break;
					}
				}
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			} finally {
				if (bufferedReader != null) {
					try {
						bufferedReader.close();
					} catch (IOException e) {
						Log.e(TAG, e.getMessage());
					}
				}
			}
		} else {
			// Without vold.fstab, lines of /proc/mounts starting with the vold block prefix give
			// their second field as a mount point.
			File vold_mount_point = null;
			List<String> readedLineList = new ArrayList<String>();
			try {
				vold_mount_point = new File("/proc/mounts");
				if (vold_mount_point.exists()) {
					Scanner scanner = new Scanner(vold_mount_point);
					while (scanner.hasNext()) {
						String line = scanner.nextLine();
						if (line.startsWith("/dev/block/vold/")) {
							String[] lines = line.split(" ");
							String mount_point = lines[1];
							readedLineList.add(mount_point);
						}
					}
					for (String mount_point : readedLineList) {
						if (mount_point.equals(dir))
							continue;
						ExternalSdRoot = mount_point + File.separator;
						break;
					}
				}
			} catch (Exception e) {
				// Any failure while scanning here aborts class initialisation with a
				// RuntimeException.
				throw new RuntimeException(ValueUtil.getString(R.string.string_FileHelper_tip01));
			}
		}
		DataFilesRoot = YunqueApp.getApp().getFilesDir().getAbsolutePath() + File.separator;
		// Sibling data folders come from the files path by text replacement, e.g. ".../pkg/files/"
		// becomes ".../pkg/shared_prefs/"; replaceAll changes every occurrence of "files".
		DataFilesSharePreRoot = DataFilesRoot.replaceAll("files", "shared_prefs");
		DataFilesDataBaseRoot = DataFilesRoot.replaceAll("files", "databases");
		DataLibRoot = DataFilesRoot.replaceAll("files", "lib");
		DataCacheRoot = YunqueApp.getApp().getCacheDir().getAbsoluteFile() + File.separator;
		// Stripping "files/" leaves the app's data folder, e.g. ".../pkg/".
		DataRoot = DataFilesRoot.replaceAll("files/", "");
		if (!hasSd) {
			InternalSdRoot = DataFilesRoot;
			ExternalSdRoot = InternalSdRoot;
		}
	}

	/**
	 * Reflects write permission on the primary storage folder only, not the chosen media.
	 */
	public static boolean isCanWrite() {
		return Environment.getExternalStorageDirectory().canWrite();
	}

	/**
	 * A missing file throws with a localized message plus its path; the buffer is sized by
	 * available() and filled by a single read call.
	 */
	public static byte[] read(File file) {
		byte[] byteIn = null;
		if (!file.exists())
			throw new RuntimeException(ValueUtil.getString(R.string.string_FileHelper_tip03) + file.getAbsolutePath());
		InputStream inputStream = null;
		try {
			inputStream = new BufferedInputStream(new FileInputStream(file));
			byteIn = new byte[inputStream.available()];
			inputStream.read(byteIn);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		return byteIn;
	}

	public static byte[] read(String filePath) {
		return FileHelper.read(new File(filePath));
	}

	/**
	 * Unlike read(File), a missing file returns null, and a failure while closing is only printed.
	 */
	public static byte[] read(String dirPath, String fileName, StorageMedia storageMedia) {
		dirPath = StringHelper.hasLength(dirPath) ? dirPath : "";
		File file = new File(getRootDir(storageMedia) + dirPath + File.separator + fileName);
		byte[] byteIn = null;
		if (!file.exists())
			return null;
		InputStream inputStream = null;
		try {
			inputStream = new BufferedInputStream(new FileInputStream(file));
			byteIn = new byte[inputStream.available()];
			inputStream.read(byteIn);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return byteIn;
	}

	public static String readForBase64(File file) {
		return StringHelper.bytesToBase64(read(file));
	}

	public static String readForBase64(String filePath) {
		return StringHelper.bytesToBase64(read(filePath));
	}

	/**
	 * getFilePath may create the folder before the read.
	 */
	public static String readForBase64(String dirPath, String fileName, StorageMedia storageMedia) {
		return readForBase64(getFilePath(dirPath, fileName, storageMedia));
	}

	public static Bitmap readForBitmap(String path) {
		return BitmapFactory.decodeFile(path);
	}
	
	/**
	 * A sample size of 4 decodes a quarter of the width and height, about 1/16 of the pixels, e.g.
	 * 4000x3000 becomes 1000x750; a null config lets the decoder pick the format.
	 */
	public static Bitmap readForBitmapCut(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		//1.图片是否抖动
		options.inDither = false;
		//3.图片位图格式
		options.inPreferredConfig = null;
		//4.缩放倍数
		options.inSampleSize = 4;
		return BitmapFactory.decodeFile(path,options);
	}

	/**
	 * Reads the asset in one call, sized by available(), decodes it as UTF-8, and rethrows any
	 * failure unchecked.
	 */
	public static String readFromAssetsForString(String file) {
		try {
			InputStream inputStream = YunqueApp.getApp().getResources().getAssets().open(file);
			byte[] byteIn = new byte[inputStream.available()];
			inputStream.read(byteIn);
			return EncodingUtils.getString(byteIn, "utf-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Big-endian split: 0x1234 gives {0x12, 0x34}, and -1 gives {0xFF, 0xFF}.
	 */
	private static byte[] toBytes(short i) {
		byte[] result = new byte[2];
		result[0] = (byte) ((i >> 8) & 0xFF);
		result[1] = (byte) (i & 0xFF);
		return result;
	}

	/**
	 * A null array throws; data at least as large as the free space on storageMedia returns null
	 * unwritten; otherwise the file is overwritten.
	 */
	public static File write(File file, byte[] byteIn, StorageMedia storageMedia) {
		if (byteIn == null)
			throw new RuntimeException(ValueUtil.getString(R.string.string_FileHelper_tip02));
		OutputStream outputStream = null;
		try {
			long availableSize = getAvailableSize(storageMedia);
			if (byteIn.length >= availableSize)
				return null;
			outputStream = new BufferedOutputStream(new FileOutputStream(file, false));
			outputStream.write(byteIn);
			outputStream.flush();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return file;
	}

	/**
	 * The size check uses inputStream.available(). When it fails, nothing is written but the File
	 * object is still returned; append chooses between adding and overwriting.
	 */
	public static File write(String filePath, InputStream inputStream, StorageMedia storageMedia, boolean append) {
		File file = new File(filePath);
		OutputStream outputStream = null;
		try {
			long availableSize = getAvailableSize(storageMedia);
			if (inputStream.available() < availableSize) {
				if (!file.exists())
					file.createNewFile();
				outputStream = new BufferedOutputStream(new FileOutputStream(file, append));
				int len = -1;
				byte[] buf = new byte[4096];
				while ((len = inputStream.read(buf)) != -1) {
					outputStream.write(buf, 0, len);
				}
				outputStream.flush();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		return file;
	}

	/**
	 * Returns null when the stream's available() reaches the free space; otherwise creates folders
	 * and file and overwrites it with the whole stream in 4096-byte chunks.
	 */
	public static File write(String dirPath, String fileName, InputStream inputStream, StorageMedia storageMedia) {
		File file = null;
		OutputStream outputStream = null;
		try {
			long availableSize = getAvailableSize(storageMedia);
			if (inputStream.available() >= availableSize) {
				return file;
			}
			createDir(dirPath, storageMedia);
			file = createFile(dirPath, fileName, storageMedia);
			outputStream = new BufferedOutputStream(new FileOutputStream(file));
			int len = -1;
			byte[] buf = new byte[4096];
			while ((len = inputStream.read(buf)) != -1) {
				outputStream.write(buf, 0, len);
			}
			outputStream.flush();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		return file;
	}

	public static File write(String dirPath, String fileName, byte[] byteIn, StorageMedia storageMedia) {
		return write(dirPath, fileName, byteIn, storageMedia, false);
	}

	/**
	 * Returns null when byteIn does not fit. createFile keeps existing content, so with append
	 * true the bytes go after it, otherwise the file is replaced.
	 */
	public static File write(String dirPath, String fileName, byte[] byteIn, StorageMedia storageMedia, boolean append) {
		dirPath = StringHelper.hasLength(dirPath) ? dirPath : "";
		if (byteIn == null)
			throw new RuntimeException(ValueUtil.getString(R.string.string_FileHelper_tip02));
		File file = null;
		OutputStream outputStream = null;
		try {
			long availableSize = getAvailableSize(storageMedia);
			if (byteIn.length >= availableSize) {
				return file;
			}
			createDir(dirPath, storageMedia);
			file = createFile(dirPath, fileName, storageMedia);
			outputStream = new BufferedOutputStream(new FileOutputStream(file, append));
			outputStream.write(byteIn);
			outputStream.flush();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return file;
	}

	/**
	 * Each short takes two bytes, so 100 samples need 200 free bytes; they are written high byte
	 * first via toBytes.
	 */
	public static File write(String dirPath, String fileName, short[] bytesIn, StorageMedia storageMedia) {
		File file = null;
		OutputStream outputStream = null;
		try {
			long availableSize = getAvailableSize(storageMedia);
			if (bytesIn.length * 2 >= availableSize) {
				return file;
			}
			createDir(dirPath, storageMedia);
			file = createFile(dirPath, fileName, storageMedia);
			outputStream = new BufferedOutputStream(new FileOutputStream(file));
			for (short i : bytesIn) {
				outputStream.write(toBytes(i));
			}
			outputStream.flush();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		return file;
	}

}
