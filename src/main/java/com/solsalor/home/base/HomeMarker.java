/*
 * Empty marker interface that declares no methods and adds no behavior to its implementers.
 */
package com.solsalor.home.base;

public interface HomeMarker {
}
