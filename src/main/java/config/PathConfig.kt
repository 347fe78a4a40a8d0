package config

/**
 * Storage paths, relative to external storage.
 */
object PathConfig {
    // Folder holding downloaded skin packages, one file per skin name
    const val SKIN_DIR = "/skin/"
}
