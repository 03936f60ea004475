// Maven puts no AAR on a class path. This JDK-only step takes a list of AAR files
// (as dependency:build-classpath writes it) and copies each AAR's classes.jar and
// libs/*.jar classes into a class folder; it keeps each AAR's R.txt, res/ and
// manifest under a folder of its own for the resource step.
// Usage: java AarClasses.java <aar-list-file> <class-folder> [<keep-folder>]
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public class AarClasses {
    public static void main(String[] args) throws IOException {
        String list = Files.readString(Path.of(args[0])).trim();
        Path classes = Path.of(args[1]);
        Path keep = args.length > 2 ? Path.of(args[2]) : null;
        if (list.isEmpty()) return;
        for (String aar : list.split(File.pathSeparator)) {
            Path aarPath = Path.of(aar);
            String name = aarPath.getFileName().toString().replaceAll("\\.aar$", "");
            Path stamp = classes.resolve("META-INF/aar/" + name);
            if (Files.exists(stamp)) continue;
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aarPath))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        copyClasses(new ZipInputStream(zip), classes);
                    } else if (keep != null && !e.isDirectory()
                            && (n.equals("R.txt") || n.equals("AndroidManifest.xml") || n.startsWith("res/"))) {
                        Path out = keep.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Files.createDirectories(stamp.getParent());
            Files.writeString(stamp, aar);
        }
    }

    static void copyClasses(ZipInputStream jar, Path classes) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
