/*
 * An empty class with no fields, methods or behaviour.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

public class WorkStationPlaceholder {

}
