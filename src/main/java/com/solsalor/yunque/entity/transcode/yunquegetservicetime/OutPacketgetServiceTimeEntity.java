/*
 * An empty class with no fields, methods or superclass.
 */
package com.solsalor.yunque.entity.transcode.yunquegetservicetime;

public class OutPacketgetServiceTimeEntity {
}
