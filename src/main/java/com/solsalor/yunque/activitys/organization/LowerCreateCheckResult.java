package com.solsalor.yunque.activitys.organization;

/**
 * Empty class with no fields or methods, so instances carry no data.
 */
public class LowerCreateCheckResult {
}
