/*
 * Holds account fields, with equality and hashing based only on phone, so beans with the same
 * phone match.
 */
package com.solsalor.bean.userinfo

class AccountBean(var phone: String?, var status: Int, var headUrl: String?,
                  var token: String?, var doctorId: String?) {
    constructor() : this("", 0, "", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccountBean) {
            return false
        }
        if (phone != other.phone) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null phone hashes to 0 through Kotlin's nullable hashCode extension.
        return phone.hashCode()
    }
}
