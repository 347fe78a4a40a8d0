/*
 * Holds key-name constants and process-wide mutable marker strings. Reassigning any var field
 * changes what every reader sees afterwards.
 */
package app.constant

object ConfigHolder {

    const val CHANNEL_NAME_KEY = "CHANNEL_NAME"
    const val ANIMATION_SPEED_KEY = "animation_speed"

    //用来代表没有赋予过默认值
    var uninitValue: String = "noinit"

    var unsetValue: String = "noset"

    var slotA: String = "a"
    var slotB: String = "b"
    var slotC: String = "c"
    var slotD: String = "d"
    var slotE: String = "e"
    var slotF: String = "f"
}
