package config

/**
 * Defaults of the SVG colouring screen.
 */
object SvgPathConfig {
    // Highlight style used until the stored setting has been read
    const val defaultHighlight = "pattern"

    // Assets folder holding block patterns that have no drawable
    const val patternAssetDir = "pattern"
}
