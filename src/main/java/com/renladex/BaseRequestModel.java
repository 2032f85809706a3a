/*
 * Empty marker base that bounds every service's request type parameter.
 */
package com.renladex;

public class BaseRequestModel {
}
