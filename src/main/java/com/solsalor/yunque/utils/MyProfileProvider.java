/*
 * Subclasses FileProvider without changing anything, so it serves files exactly as FileProvider
 * does.
 */
package com.solsalor.yunque.utils;

import androidx.core.content.FileProvider;

public class MyProfileProvider extends FileProvider {


}
