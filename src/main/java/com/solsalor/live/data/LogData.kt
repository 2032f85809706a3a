/*
 * Holds a room id, a set of view strings, and a TRTC type with its data string.
 */
package com.solsalor.live.data

import java.util.HashSet

data class LogData ( var rooomId : Int,
                     val viewslist:  HashSet<String?>,
                     val TRTCType : Int,
                     val TRTCData: String?


) {


}
