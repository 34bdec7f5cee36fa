package com.dorlezo.securearchive

/** What the backup screen shows: the archive's file to pick, its password to type, then the outcome. */
sealed class BackupViewState {
    object PickFile : BackupViewState()

    object AskPassword : BackupViewState()

    object Working : BackupViewState()

    data class Exported(val path: String) : BackupViewState()

    data class Imported(val count: Int) : BackupViewState()

    /** The archive could not be written, or does not open with the typed password. */
    object Failed : BackupViewState()

    object Cancelled : BackupViewState()
}
