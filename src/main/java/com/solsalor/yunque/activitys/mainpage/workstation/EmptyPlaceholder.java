/*
 * Empty class with no fields, constructors or methods of its own.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

public class EmptyPlaceholder {
}
