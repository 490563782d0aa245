/*
 * Spreads the AARs' contents into the folders that later build steps read. main walks the scope
 * folders that exist in the order compile, runtime, test, opens each .aar as a zip and sends its
 * jars to unjar and its resource files to copy. Both replace existing files, so a class present in
 * two jars ends up as whichever copy was unpacked last.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Unpacks the AARs that maven-dependency-plugin copied to target/aar/<scope>/: classes.jar and libs/*.jar into
 *  target/classes (test scope: target/test-classes); res/, R.txt and AndroidManifest.xml into target/aar-res/<aar>/. */
public class Aar {
    public static void main(String[] a) throws IOException {
        Path t = Paths.get(a[0]);
        for (String scope : new String[] {"compile", "runtime", "test"}) {
            Path dir = t.resolve("aar").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = t.resolve(scope.equals("test") ? "test-classes" : "classes");
            try (DirectoryStream<Path> aars = Files.newDirectoryStream(dir, "*.aar")) {
                for (Path aar : aars) {
                    Path res = t.resolve("aar-res").resolve(aar.getFileName().toString().replace(".aar", ""));
                    try (ZipFile z = new ZipFile(aar.toFile())) {
                        for (ZipEntry e : java.util.Collections.list(z.entries())) {
                            String n = e.getName();
                            if (e.isDirectory()) continue;
                            // && binds tighter than ||, so this takes classes.jar or any .jar
                            // under libs/; test-scope AARs give classes only, no resources.
                            if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                                unjar(z.getInputStream(e), classes);
                            } else if (!scope.equals("test") && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                                copy(z.getInputStream(e), res.resolve(n));
                            }
                        }
                    }
                }
            }
        }
    }

    static void unjar(InputStream in, Path to) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Leaves out the manifest, multi-release copies under META-INF/versions and
            // module-info classes; copy reads the ZipInputStream only to the end of the current
            // entry.
            if (!e.isDirectory() && !n.equals("META-INF/MANIFEST.MF") && !n.startsWith("META-INF/versions/") && !n.endsWith("module-info.class")) copy(z, to.resolve(n));
        }
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }
}
