package com.obtetro.coloringbynumber

/**
 * The user's current selection, held in AppStateStore.
 */
class AchievementTracker
