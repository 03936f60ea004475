// Maven puts no AAR on a class path. This JDK-only step takes a list of AAR files
// (as dependency:build-classpath writes it) and copies each AAR's classes.jar and
// libs/*.jar classes into a class folder; it keeps each AAR's R.txt, res/, assets/ and
// manifest under a folder of its own for the resource step.
// With a keep folder (the main class folder), it then deletes every other .class file there: what
// the compilers wrote last time, so that a source taken out of the build leaves no stale class.
// Usage: java AarClasses.java <aar-list-file> <class-folder> [<keep-folder>]
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarClasses {
    public static void main(String[] args) throws IOException {
        String list = Files.readString(Path.of(args[0])).trim();
        Path classes = Path.of(args[1]);
        Path keep = args.length > 2 ? Path.of(args[2]) : null;
        Set<String> names = new HashSet<>();
        for (String aar : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            Path aarPath = Path.of(aar);
            String name = aarPath.getFileName().toString().replaceAll("\\.aar$", "");
            names.add(name);
            Path stamp = classes.resolve("META-INF/aar/" + name);
            if (Files.exists(stamp)) continue;
            StringBuilder entries = new StringBuilder(aar).append('\n');
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aarPath))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        copyClasses(new ZipInputStream(zip), classes, entries);
                    } else if (keep != null && !e.isDirectory()
                            && (n.equals("R.txt") || n.equals("AndroidManifest.xml") || n.startsWith("res/") || n.startsWith("assets/"))) {
                        Path out = keep.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Files.createDirectories(stamp.getParent());
            Files.writeString(stamp, entries);
        }
        if (keep != null) {
            removeStaleAars(classes, keep, names);
            deleteCompiledClasses(classes);
        }
    }

    private static void removeStaleAars(Path classes, Path keep, Set<String> names) throws IOException {
        Path stamps = classes.resolve("META-INF/aar");
        if (!Files.isDirectory(stamps)) return;
        try (Stream<Path> s = Files.list(stamps)) {
            for (Path stamp : s.toList()) {
                String name = stamp.getFileName().toString();
                if (names.contains(name)) continue;
                Files.delete(stamp);
                Path kept = keep.resolve(name);
                if (Files.isDirectory(kept)) {
                    try (Stream<Path> k = Files.walk(kept)) {
                        for (Path p : k.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
                    }
                }
            }
        }
    }

    static void deleteCompiledClasses(Path classes) throws IOException {
        Set<String> fromAars = new HashSet<>();
        Path stamps = classes.resolve("META-INF/aar");
        if (Files.isDirectory(stamps)) {
            try (Stream<Path> s = Files.list(stamps)) {
                for (Path stamp : s.toList()) fromAars.addAll(Files.readAllLines(stamp));
            }
        }
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".class")).toList()) {
                if (!fromAars.contains(classes.relativize(f).toString().replace(File.separatorChar, '/'))) Files.delete(f);
            }
        }
    }

    static void copyClasses(ZipInputStream jar, Path classes, StringBuilder entries) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
            entries.append(n).append('\n');
        }
    }
}
