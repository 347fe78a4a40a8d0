/*
 * Keeps three display-mode strings as constants, used as DisplayType.FLOAT without creating an
 * instance.
 */
package app.constants

class DisplayType {
    companion object{
        const val WINDOW= "window" // 窗口展示
        const val CONTENT = "content" // 页面展示
        const val FLOAT = "float" //浮窗展示
    }
}
