// The resource step: Debian's aapt links the app's res/ with each AAR's res/ against
// Debian's framework-res.apk, and writes the R classes (the app's com.dortano.receipts.R and
// one for each library that has an R.txt, with the same ids) and the resource table that
// Robolectric reads (target/resources.ap_).
// That aapt and framework-res (Android 10) are older than the libraries' resources: <id> tags
// become <item type="id">, folders for API 30 and up are left out, and the one framework attr
// that API 29 lacks (android:lStar) is dropped from the styleables.
// Usage: java AndroidResources.java <basedir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class AndroidResources {
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path aars = base.resolve("target/aar");
        Path libRes = base.resolve("target/aapt/res");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", base.resolve("target/generated-sources/r").toString(),
                "-F", base.resolve("target/resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        List<String> packages = new ArrayList<>();
        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().toList(); }
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (Files.isDirectory(res)) {
                Path out = libRes.resolve(lib.getFileName().toString());
                copyRes(res, out);
                cmd.addAll(List.of("-S", out.toString()));
            }
            // The library's assets (compose-resources' strings among them) join the app's.
            Path assets = lib.resolve("assets");
            if (Files.isDirectory(assets)) {
                cmd.addAll(List.of("-A", assets.toString()));
            }
            Path rTxt = lib.resolve("R.txt");
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String manifest = Files.readString(lib.resolve("AndroidManifest.xml"));
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) packages.add(m.group(1));
            }
        }
        cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Files.createDirectories(base.resolve("target/generated-sources/r"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    static void copyRes(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                Path rel = from.relativize(f);
                if (rel.getName(0).toString().matches(".*-v([3-9][0-9])(-.*)?$")) continue;
                Path out = to.resolve(rel);
                Files.createDirectories(out.getParent());
                if (rel.getName(0).toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    String xml = Files.readString(f)
                            .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                    Files.writeString(out, xml);
                } else {
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
