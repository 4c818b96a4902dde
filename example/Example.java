/*
 * Walks the directory named by the first argument, printing each file and directory FileUtils
 * reports, then one randomly chosen file.
 */
import com.gt22.randomutils.utils.FileUtils;

import java.nio.file.Path;
import java.nio.file.Paths;

public class Example {

    public static void main(String[] args) throws Exception {
        // With no arguments, args[0] throws ArrayIndexOutOfBoundsException.
        Path dir = Paths.get(args[0]);
        FileUtils.forEachFileInDir(dir, f -> System.out.println("file " + f), d -> System.out.println("dir  " + d));
        System.out.println("random " + FileUtils.getRandomFile(dir));
    }
}
