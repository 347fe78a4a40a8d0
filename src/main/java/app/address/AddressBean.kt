/*
 * Holds one nullable address string in an immutable data class that compares by value.
 */
package app.address

data class AddressBean (val address: String?)
