/*
 * Supplies the route paths H5Bridge uses to build its fragments.
 */
package com.solsalor.annotationapi

interface PathProxy {
  fun getPaths(): Array<String>
}
