/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.solsalor.yunque.activitys.certificate.bean;

public class CertificateEvent {
}
