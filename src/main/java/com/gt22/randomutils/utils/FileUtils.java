/*
 * Walks a directory tree breadth-first, handing each non-directory entry to one consumer and each
 * subdirectory to another, and picks a random file by repeatedly descending into a randomly chosen
 * entry.
 */
package com.gt22.randomutils.utils;

import com.gt22.randomutils.Instances;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

public class FileUtils {

    public static void forEachFileInDir(@Nonnull Path dir, @Nonnull Consumer<Path> files) throws IOException {
        // Passes a no-op directory consumer, so only files are reported.
        forEachFileInDir(dir, files, p -> {});
    }

    public static void forEachFileInDir(@Nonnull Path dir, @Nonnull Consumer<Path> files, @Nonnull Consumer<Path> directories) throws IOException {
        List<Path> dirsToProcess = new ArrayList<>();
        // The directory callback runs before the path is queued, so it sees each subdirectory
        // before any of its contents; the starting directory itself is never passed to it.
        Consumer<Path> applyDirAndAddToProcess  = directories.andThen(dirsToProcess::add);
        dirsToProcess.add(dir);
        while (!dirsToProcess.isEmpty()) {
            // Taking from the front of the list makes the order breadth-first.
            dir = dirsToProcess.remove(0);
            try (Stream<Path> list = Files.list(dir)) {
                list.forEach(p -> {
                    if (Files.isDirectory(p)) {
                        applyDirAndAddToProcess.accept(p);
                    } else files.accept(p);
                });
            }
        }
    }

    /**
     * Returns null when an empty directory is reached, and returns the given path unchanged when
     * it is not a directory.
     */
    public static Path getRandomFile(@Nonnull Path dir) throws IOException {
        Random r = Instances.getRand();
        while (dir != null && Files.isDirectory(dir)) {
            // Descend into a random entry until a non-directory is reached
            Path[] files;
            try (Stream<Path> list = Files.list(dir)) {
                files = list.toArray(Path[]::new);
            }
            // An empty directory gives null, which ends the loop; otherwise each
            // entry of the current level is equally likely.
            dir = files.length == 0 ? null : files[r.nextInt(files.length)];
        }
        return dir;
    }
}
