/*
 * Tests FileUtils against fresh temporary trees: the order and coverage of the walk callbacks, and
 * random file selection on a populated and an empty directory.
 */
package com.gt22.randomutils.utils;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void walksBreadthFirstReportingEachDirBeforeItsFiles() throws Exception {
        Path root = tmp.getRoot().toPath();
        Files.createDirectories(root.resolve("a/b"));
        Files.createDirectories(root.resolve("c/d"));
        List<Path> files = Arrays.asList(root.resolve("a/b/y"), root.resolve("c/d/z"));
        for (Path f : files) Files.createFile(f);
        List<Path> seen = new ArrayList<>();
        StringBuilder order = new StringBuilder();
        FileUtils.forEachFileInDir(root, p -> { order.append('f'); seen.add(p); }, p -> order.append('d'));
        // The tree holds four directories (a, c, a/b, c/d), so all four 'd' callbacks must come
        // before either 'f'; the root itself is not reported.
        assertEquals("ddddff", order.toString());
        // Sets compare only contents, because the order between the two files is not asserted.
        assertEquals(new HashSet<>(files), new HashSet<>(seen));
    }

    @Test
    public void randomFileIsARegularFileInTheTree() throws Exception {
        Path root = tmp.getRoot().toPath();
        Files.createDirectories(root.resolve("a"));
        Files.createFile(root.resolve("a/x"));
        Path p = FileUtils.getRandomFile(root);
        assertTrue(Files.isRegularFile(p) && p.startsWith(root));
    }

    @Test
    public void emptyDirGivesNoRandomFile() throws Exception {
        // A fresh TemporaryFolder root has no files, so null is expected.
        assertNull(FileUtils.getRandomFile(tmp.getRoot().toPath()));
    }
}
