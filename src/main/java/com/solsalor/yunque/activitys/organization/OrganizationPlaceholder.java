/*
 * An empty class with no fields or methods.
 */
package com.solsalor.yunque.activitys.organization;

public class OrganizationPlaceholder {
}
