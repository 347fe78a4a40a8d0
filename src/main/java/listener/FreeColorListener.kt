package listener

/**
 * The free-paint progress and history views report their colour pick the same way as the main
 * colour view.
 */
typealias FreeColorListener = OnColorSelectedListener
