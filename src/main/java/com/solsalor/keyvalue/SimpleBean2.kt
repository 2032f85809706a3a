/*
 * Key/value holder whose key starts at 0 and value at null. Neither can be set from outside, and
 * equality and hashing both use the two fields.
 */
package com.solsalor.keyvalue

class SimpleBean2 {
    private var key: Int = 0
    var value: String? = null
        private set

    /**
     * 重写toString()方法：打印对象内容时
     */
    override fun toString(): String {
        return "SimpleBean(key=$key, value=$value)"
    }

    /**
     * 重写equals()方法，equals()方法默认比较的是地址，但是通常比较地址没有意义，我们通常重写equal()方法，根据实际情况确定若干个变量全部相等的条件
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Null, or any object of another type, gives false.
            other is SimpleBean2 -> key == other.key && value == other.value
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = key
        // Example: key 2 with a null value hashes to 31*2+0 = 62.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
