/*
 * Field-less event; receivers act on its type alone.
 */
package com.solsalor.eventbus

class RefreshEvent
