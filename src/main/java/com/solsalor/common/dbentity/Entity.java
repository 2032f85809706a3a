/*
 * Marker interface with no members that all six entity classes here implement.
 */
package com.solsalor.common.dbentity;

public interface Entity {
}
