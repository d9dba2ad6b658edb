/*
 * Turns the AARs that Maven resolved into class folders, one aapt run and R sources, in a fixed
 * order. main first sets the static base, target and appPackage that every helper reads, so no
 * helper works before it. Main AARs go into classes and test-only ones into test-classes, and only
 * the main libraries' folders feed resource staging and manifest merging. aapt needs the merged
 * manifest and the staged res folders, and the R.txt it writes supplies the final ids that
 * writeLibraryR copies into each library's own R class. Marker files let a rerun skip unpacking
 * that was already done.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: unpacks the AARs that Maven lists (target/aars-*.txt),
 * puts their classes on the class path folders, merges the manifests, compiles the resources with
 * Debian's aapt and writes R for the app and for every library package, and the file Robolectric
 * reads to find them. Usage: java tools/Prepare.java PROJECT_DIR APP_PACKAGE
 */
public class Prepare {
    static Path base, target;
    static String appPackage;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        appPackage = args[1];
        target = base.resolve("target");
        List<Path> mainAars = aars("aars-main.txt");
        List<Path> testAars = new ArrayList<>(aars("aars-test.txt"));
        // An AAR on both lists is unpacked only into classes, so it is not copied into both
        // folders.
        testAars.removeAll(mainAars);

        List<Path> libs = new ArrayList<>();
        // Only main AARs are kept in libs, so test-only AARs add classes but never resources or
        // manifest entries.
        for (Path aar : mainAars) libs.add(unpack(aar, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));

        Path staged = target.resolve("res-staged");
        // Cleared on every run because stage copies files without replacing, and a leftover file
        // would make Files.copy throw.
        deleteTree(staged);
        List<Path> resDirs = new ArrayList<>();
        // The app's folder goes first: aapt lets the first -S folder with a match win, so app
        // resources override a library's.
        resDirs.add(stage(base.resolve("src/main/res"), staged.resolve("app")));
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            // Each library is staged under its own folder, named after the AAR file.
            if (Files.isDirectory(res)) resDirs.add(stage(res, staged.resolve(lib.getFileName())));
        }

        Path manifest = target.resolve("merged/AndroidManifest.xml");
        mergeManifests(libs, manifest);

        Path gen = target.resolve("generated-sources/r");
        Path symbols = target.resolve("symbols");
        // Cleared so that R sources of libraries no longer listed do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m with -J writes R.java into package folders under gen, --auto-add-overlay lets later
        // -S folders add new resources, and -I resolves android: references against the framework.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "-M", manifest.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString()));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt stops the build here, before any library R is written from a stale or
        // missing R.txt.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> ids = readSymbols(symbols.resolve("R.txt"));
        // Seeded with the app's package because aapt already wrote that R; a library sharing a
        // package with the app, or with a library handled earlier, is skipped, so the first one
        // wins.
        Set<String> done = new HashSet<>(Set.of(appPackage));
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
            if (pkg == null || !Files.exists(rtxt) || !done.add(pkg)) continue;
            writeLibraryR(pkg, rtxt, ids, gen);
        }

        // Robolectric looks for this file on the test class path at com/android/tools, which is
        // why it goes under test-classes.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * The list holds paths joined by the platform path separator; a missing file means no AARs of
     * that scope, and the blank filter turns an empty file into an empty list.
     */
    static List<Path> aars(String file) throws IOException {
        Path list = target.resolve(file);
        if (!Files.exists(list)) return List.of();
        return Arrays.stream(Files.readString(list).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toList());
    }

    /** Unpacks one AAR under target/aars and its jars' classes into the given folder, once. */
    static Path unpack(Path aar, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        // The .done marker is created only after a complete unzip, so an interrupted run leaves no
        // marker and the folder is wiped and unpacked again.
        if (!Files.exists(dir.resolve(".done"))) {
            deleteTree(dir);
            unzip(aar, dir, n -> true);
            Files.createFile(dir.resolve(".done"));
        }
        // The stamp is per destination folder, so copying classes is tracked apart from the
        // unpacked folder.
        Path stamp = classes.resolve(".aar-" + name);
        if (!Files.exists(stamp)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // From META-INF only .kotlin_module files are kept; each jar's manifest and other
            // META-INF entries are dropped.
            for (Path jar : jars) unzip(jar, classes, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module"));
            // Needed when the AAR has no jars: nothing created the folder, and createFile would
            // fail on a missing parent.
            Files.createDirectories(classes);
            Files.createFile(stamp);
        }
        return dir;
    }

    static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            // Entries are written with REPLACE_EXISTING, so when two jars hold the same path, the
            // one unzipped later wins.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target folder, such as one starting
                // with "../", is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry, since the zip stream stops at the end of each
                // entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a res folder, with the rewrites that aapt v1 needs. */
    static Path stage(Path res, Path to) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // The first path part is the res type folder with its qualifiers, for example
            // "values-de" or "drawable-hdpi".
            String folder = res.relativize(f).getName(0).toString();
            boolean values = folder.startsWith("values");
            // A navigation folder keeps its qualifiers under the xml type, so "navigation-v21"
            // becomes "xml-v21", matching the @xml/ rewrite of references below.
            if (folder.startsWith("navigation")) folder = "xml" + folder.substring("navigation".length());
            Path out = to.resolve(folder).resolve(f.getFileName());
            Files.createDirectories(out.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
            String xml = Files.readString(f);
            xml = xml.replace("@navigation/", "@xml/");
            if (values) {
                // Both forms of an id declaration become item entries, and a format is removed
                // from android: attr declarations in either attribute order, so <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>.
                xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            } else {
                // With @+id an id referenced before, or without, a declaration in these files is
                // still defined.
                xml = xml.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(out, xml);
        }
        return to;
    }

    /** The app's manifest with each library's permissions and application children added. */
    static void mergeManifests(List<Path> libs, Path out) throws IOException {
        String app = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        StringBuilder permissions = new StringBuilder(), children = new StringBuilder();
        Pattern perm = Pattern.compile("<uses-permission[^>]*/>");
        // Group 2 is the body of an application element; a self-closing one leaves it null and
        // adds no children.
        Pattern application = Pattern.compile("<application[^>]*?(/>|>(.*?)</application>)", Pattern.DOTALL);
        for (Path lib : libs) {
            Path m = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            // Comments are removed first so that commented-out permissions or components are not
            // copied.
            String xml = Files.readString(m).replaceAll("<!--.*?-->", "");
            Matcher pm = perm.matcher(xml);
            while (pm.find()) if (!app.contains(pm.group())) permissions.append("    ").append(pm.group()).append('\n');
            Matcher am = application.matcher(xml);
            if (am.find() && am.group(2) != null) children.append(am.group(2)).append('\n');
        }
        // quoteReplacement is needed because library text may hold ${applicationId}, which
        // replaceFirst would otherwise read as a group reference and throw; the placeholder is
        // then replaced in the merged text, library parts included.
        String merged = app.replaceFirst("(<application)", Matcher.quoteReplacement(permissions.toString()) + "    $1")
                .replaceFirst("</application>", Matcher.quoteReplacement(children.toString()) + "</application>")
                .replace("${applicationId}", appPackage);
        Files.createDirectories(out.getParent());
        Files.writeString(out, merged);
    }

    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package attribute anywhere in the file, or null when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** "type name" to the value text of each line of an R.txt. */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of four keeps a styleable value such as "{ … }" whole, spaces included;
            // lines with fewer parts are ignored.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) map.put(parts[1] + " " + parts[2], parts[3]);
        }
        return map;
    }

    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> ids, Path gen) throws IOException {
        // A TreeMap writes the inner classes sorted by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            // Only symbols that the app's R.txt also holds are written, with the app's value,
            // while the library line keeps its own int or int[] kind.
            String value = ids.get(parts[1] + " " + parts[2]);
            if (value == null) continue;
            types.computeIfAbsent(parts[1], t -> new StringBuilder())
                    .append("    public static ").append(parts[0]).append(' ').append(parts[2]).append(" = ")
                    .append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n")
                .append(body).append("  }\n"));
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every child before its folder, so each folder is empty when it is
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
