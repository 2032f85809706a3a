package com.solsalor.yunque.dbentity;

/**
 * Marker interface with no members; each entity class shown here implements it.
 */
public interface Entity {
}
