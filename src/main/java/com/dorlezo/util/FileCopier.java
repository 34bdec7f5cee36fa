package com.dorlezo.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Copies of files. */
public final class FileCopier {

    private FileCopier() {
    }

    /** Copies the file over the destination; false when it could not be read or written. */
    public static boolean copy(File source, File destination) {
        try {
            Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
