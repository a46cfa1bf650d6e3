/*
 * The sixteen lowercase hexadecimal digits, indexed by nibble values 0 to 15.
 */
package common

object HexChars {
    @JvmField
    val DIGITS = "0123456789abcdef".toCharArray()
}
