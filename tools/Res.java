/*
 * Runs as one fixed sequence in main whose order matters: fwPublic and macros are static state
 * that main fills before any library file is mended, because mend reads both. The R.java that aapt
 * writes under target/gen drives the later steps: the check compares it with the given one, and
 * the library R classes take their ids from it. Any error goes through fail, which ends the JVM
 * with status 1, so no later step runs.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/** Resource step (after Aar.java): mends library res for aapt1, pins the given R.java's ids with a generated
 *  public.xml, runs aapt, fails if aapt's ids differ from the given R.java, compiles each library's R class
 *  with aapt's ids, and writes Robolectric's test_config.properties. Argument: the project directory. */
public class Res {
    /**
     * aapt links against this framework apk (-I), and its resource dump supplies fwPublic.
     */
    static final String FW = "/usr/share/android-framework-res/framework-res.apk";
    static final String ANDROID = "http://schemas.android.com/apk/res/android", AAPT = "http://schemas.android.com/aapt";
    static Path t;
    /**
     * Framework names flagged public, as type/name, e.g. attr/layout_width; mend drops android:
     * attributes and items whose name is not here.
     */
    static Set<String> fwPublic = new HashSet<>();
    /**
     * Macro name to value, from every library's values files; a later library's macro of the same
     * name replaces an earlier one.
     */
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]).toAbsolutePath();
        t = base.resolve("target");
        Path src = base.resolve("src/main"), appRes = src.resolve("res");
        Path givenR;
        try (Stream<Path> s = Files.walk(src.resolve("java"))) {
            // The first R.java in walk order is the given one; with none, orElseThrow throws
            // NoSuchElementException.
            givenR = s.filter(p -> p.endsWith("R.java")).findFirst().orElseThrow();
        }
        String pkg = find("package ([\\w.]+);", read(givenR));
        if (!Files.isDirectory(appRes)) fail("no " + appRes);

        // Public resources of the framework apk aapt compiles against (API 29).
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x(\\w+)").matcher(run(false, "aapt", "dump", "resources", FW));
        while (m.find()) if ((Long.parseLong(m.group(2), 16) & 0x40000000) != 0) fwPublic.add(m.group(1));

        // Library res, mended for aapt1.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", "", "-I", FW, "-J", t.resolve("gen").toString(), "-F", t.resolve("app.ap_").toString(),
                "-S", t.resolve("res/app").toString()));
        List<Path> libs;
        try (Stream<Path> s = Files.list(t.resolve("aar-res"))) { libs = s.sorted().collect(Collectors.toList()); }
        // Cleared first so files left from an earlier run do not reach aapt.
        deleteTree(t.resolve("res"));
        // All macros are gathered before any file is mended, since a file may use a macro that
        // another library defines.
        for (Path lib : libs) for (Path f : files(lib.resolve("res/values"))) {
            Matcher mm = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>").matcher(read(f));
            while (mm.find()) macros.put(mm.group(1), mm.group(2));
        }
        for (Path lib : libs) {
            Path in = lib.resolve("res"), out = t.resolve("res").resolve(lib.getFileName());
            if (!Files.isDirectory(in)) continue;
            for (Path f : files(in)) {
                String dir = f.getParent().getFileName().toString();
                Matcher v = Pattern.compile("-v(\\d+)$").matcher(dir);
                // Skips folders qualified v30 or higher, e.g. values-v31 and drawable-v30, while
                // values-v21 and unqualified folders are kept.
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                Path to = out.resolve(in.relativize(f));
                if (!f.toString().endsWith(".xml")) { copy(f, to); continue; }
                String x = read(f);
                // Files with inline aapt:attr go through extract, which mends what is left; values
                // folders get the values mends.
                if (x.contains("aapt:attr")) extract(x, to); else write(to, mend(x, dir.startsWith("values")));
            }
            cmd.addAll(List.of("-S", out.toString()));
        }

        // App res, plus values/public.xml that pins the given R.java's ids.
        Path app = t.resolve("res/app");
        for (Path f : files(appRes)) copy(f, app.resolve(appRes.relativize(f)));
        Map<String, Map<String, String>> names = new HashMap<>();   // type -> R field -> resource name
        Set<String> valueIds = new HashSet<>();
        for (Path f : files(appRes)) {
            // The type is the folder name before its first dash, e.g. layout-land gives layout and
            // values-night gives values.
            String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
            // A non-XML file is one resource named by its file name up to the first dot, e.g.
            // bg.9.png in drawable gives drawable bg.
            if (!f.toString().endsWith(".xml")) { name(names, type, f.getFileName().toString().split("\\.")[0]); continue; }
            String x = read(f);
            // Each @+id/ in any XML file, values included, declares an id.
            Matcher ids = Pattern.compile("@\\+id/([\\w.]+)").matcher(x);
            while (ids.find()) name(names, "id", ids.group(1));
            if (!type.equals("values")) { name(names, type, f.getFileName().toString().split("\\.")[0]); continue; }
            NodeList nl = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile()).getDocumentElement().getChildNodes();
            for (int i = 0; i < nl.getLength(); i++) {
                if (!(nl.item(i) instanceof Element)) continue;
                Element e = (Element) nl.item(i);
                String tag = e.getTagName(), n = e.getAttribute("name");
                // An item tag takes its type attribute, and any tag ending in array counts as
                // array, e.g. string-array; any other tag, such as string or color, is its own
                // type.
                String ty = tag.equals("item") ? e.getAttribute("type") : tag.endsWith("array") ? "array" : tag;
                name(names, ty, n);
                if (ty.equals("id")) valueIds.add(n);
            }
        }
        Map<String, Map<String, Long>> given = ids(read(givenR));
        StringBuilder pub = new StringBuilder("<resources>\n");
        given.forEach((type, fields) -> fields.forEach((field, id) -> {
            // Looked up by R field, so a resource named Theme.App is found as Theme_App and pinned
            // under its real name.
            String n = names.getOrDefault(type, Map.of()).get(field);
            if (n == null) return;   // reported by the check below
            // An id made only by @+id in some file also gets an item declaration in public.xml
            // beside its public entry.
            if (type.equals("id") && !valueIds.contains(n)) pub.append("<item type=\"id\" name=\"").append(n).append("\"/>\n");
            // Pins the field's exact id from the given R.java, written as eight hex digits, e.g.
            // 0x7f0e001c.
            pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, n, id));
        }));
        write(app.resolve("values/public.xml"), pub + "</resources>\n");

        // Manifest (aapt1 and Robolectric need its package attribute).
        String man = read(src.resolve("AndroidManifest.xml"));
        // When no package attribute is present, adds one with the given R.java's package right
        // after the first <manifest.
        if (!Pattern.compile("<manifest[^>]*\\spackage=").matcher(man).find()) man = man.replaceFirst("<manifest", "<manifest package=\"" + pkg + "\"");
        Path manifest = t.resolve("AndroidManifest.xml");
        write(manifest, man);
        // The -M placeholder left empty above now takes the written manifest.
        cmd.set(cmd.indexOf("-M") + 1, manifest.toString());
        // Emptied so the R.java read after aapt is the one this run wrote.
        deleteTree(t.resolve("gen"));
        Files.createDirectories(t.resolve("gen"));
        run(true, cmd.toArray(new String[0]));

        // Check: every id of the given R.java as aapt assigned it.
        Map<String, Map<String, Long>> got = ids(read(t.resolve("gen").resolve(pkg.replace('.', '/')).resolve("R.java")));
        List<String> bad = new ArrayList<>();
        given.forEach((type, fields) -> fields.forEach((field, id) -> {
            // Only the given fields are checked, so a field that aapt made but the given R.java
            // lacks is not reported; a missing field gives null, which never equals the id.
            Long g = got.getOrDefault(type, Map.of()).get(field);
            if (!id.equals(g)) bad.add(String.format("R.%s.%s: given 0x%08x, aapt %s", type, field, id, g == null ? "none (no such resource in src/main/res)" : String.format("0x%08x", g)));
        }));
        if (!bad.isEmpty()) fail("resource ids differ from the given R.java (" + bad.size() + "):\n  " + String.join("\n  ", bad));

        // Library R classes from each AAR's R.txt, with aapt's ids.
        Map<String, Map<String, String>> rtxt = new TreeMap<>();   // package -> "type name" -> R.txt line
        for (Path lib : libs) {
            Path r = lib.resolve("R.txt");
            if (!Files.exists(r)) continue;
            // R.txt lines are grouped by the package in the AAR's manifest, so AARs sharing a
            // package share one map.
            Map<String, String> lines = rtxt.computeIfAbsent(find("package=\"([\\w.]+)\"", read(lib.resolve("AndroidManifest.xml"))), k -> new LinkedHashMap<>());
            // Keyed by type and name, e.g. int string abc_title 0x0 gives string abc_title;
            // putIfAbsent keeps the first line, so earlier libraries win.
            for (String l : Files.readAllLines(r)) if (!l.isBlank()) lines.putIfAbsent(l.split(" ")[1] + " " + l.split(" ")[2], l);
        }
        List<File> rSources = new ArrayList<>();
        for (var e : rtxt.entrySet()) {
            if (e.getValue().isEmpty()) continue;
            Map<String, StringBuilder> classes = new TreeMap<>();
            List<String> lines = new ArrayList<>(e.getValue().values());
            // The styleable branch moves i past the index lines it reads, so each line is handled
            // once.
            for (int i = 0; i < lines.size(); i++) {
                String[] w = lines.get(i).split(" ");
                StringBuilder c = classes.computeIfAbsent(w[1], k -> new StringBuilder());
                if (w[0].equals("int[]")) {   // its index fields follow; R.txt's ids are 0: find the attrs by name
                    List<Object[]> at = new ArrayList<>();
                    for (; i + 1 < lines.size() && lines.get(i + 1).startsWith("int styleable "); i++) {
                        // The attr name is the field minus the array name and underscore, e.g.
                        // field ActionBar_background of array ActionBar gives background.
                        String f = lines.get(i + 1).split(" ")[2], n = f.substring(w[2].length() + 1);
                        // android_ fields take the framework id from android.R; others take aapt's
                        // attr id; an unknown attr gets 0.
                        Long id = n.startsWith("android_") ? androidAttr(n.substring(8)) : got.getOrDefault("attr", Map.of()).get(n);
                        at.add(new Object[] {id == null ? 0L : id, f});
                    }
                    // Sorted ascending because obtainStyledAttributes expects attr ids in that
                    // order; each index field is then its attr's position, e.g. android_background
                    // at 0x010100d4 comes before any 0x7f attr and gets index 0.
                    at.sort(Comparator.comparingLong(x -> (Long) x[0]));
                    c.append("    public static int[] ").append(w[2]).append(" = {")
                            .append(at.stream().map(x -> String.format("0x%x", x[0])).collect(Collectors.joining(","))).append("};\n");
                    for (int k = 0; k < at.size(); k++) c.append("    public static int ").append(at.get(k)[1]).append(" = ").append(k).append(";\n");
                } else {
                    // Plain fields take aapt's id for the same type and name, or 0 when aapt has
                    // none.
                    Long id = got.getOrDefault(w[1], Map.of()).get(w[2]);
                    c.append("    public static int ").append(w[2]).append(" = 0x").append(Long.toHexString(id == null ? 0 : id)).append(";\n");
                }
            }
            StringBuilder j = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            classes.forEach((k, v) -> j.append("  public static final class ").append(k).append(" {\n").append(v).append("  }\n"));
            Path f = t.resolve("generated-sources/r").resolve(e.getKey().replace('.', '/')).resolve("R.java");
            write(f, j + "}\n");
            rSources.add(f.toFile());
        }
        var javac = javax.tools.ToolProvider.getSystemJavaCompiler();
        var fm = javac.getStandardFileManager(null, null, null);
        if (!javac.getTask(null, fm, null, List.of("-d", t.resolve("classes").toString(), "-nowarn"), null, fm.getJavaFileObjectsFromFiles(rSources)).call())
            fail("library R classes did not compile");

        write(t.resolve("test-classes/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + t.resolve("app.ap_") + "\nandroid_custom_package=" + pkg + "\n");
        System.out.println("[res] " + given.values().stream().mapToInt(Map::size).sum() + " ids as given; " + rSources.size() + " library R classes");
    }

    /** The id of android:name in the Android version Robolectric runs (android-all is on the class path). */
    static Long androidAttr(String name) {
        try { return (long) Class.forName("android.R$attr").getField(name).getInt(null); } catch (ReflectiveOperationException e) { return null; }
    }

    /** Text mends that aapt1 needs in library res. */
    static String mend(String x, boolean values) {
        x = replace(x, "@macro/(\\w+)", r -> macros.get(r.group(1)));
        if (!values) {
            // In non-values files every @id/ reference becomes @+id/, so the id is declared where
            // it is used.
            x = x.replace("\"@id/", "\"@+id/");
            // Removes each android: attribute, with its leading whitespace, whose attr the
            // framework does not make public.
            return replace(x, "\\s+android:(\\w+)=\"[^\"]*\"", r -> fwPublic.contains("attr/" + r.group(1)) ? r.group() : "");
        }
        // Drops macro definitions and turns each <id name=...> element into <item type="id"
        // name=...>.
        x = x.replaceAll("<macro name=[^>]*>[^<]*</macro>", "").replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
        // A dimen ending in % becomes a fraction item, e.g. <dimen name="w">50%</dimen> becomes
        // <item type="dimen" format="fraction" name="w">50%</item>.
        x = x.replaceAll("<dimen( name=\"[^\"]*\")>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
        // Keeps a public framework attr's opening tag with its format removed; for a non-public
        // one the opening tag becomes an empty comment.
        x = replace(x, "<attr [^>]*name=\"android:(\\w+)\"[^>]*>", r -> !fwPublic.contains("attr/" + r.group(1)) ? "<!-- -->"
                : r.group().replaceAll("\\s+format=\"[^\"]*\"", ""));
        return replace(x, "<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>", r -> fwPublic.contains("attr/" + r.group(1)) ? r.group() : "");
    }

    /** Moves each inline aapt:attr into a file of its own (anim_N beside the file) and refers to it. */
    static void extract(String x, Path to) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document d = f.newDocumentBuilder().parse(new ByteArrayInputStream(x.getBytes("UTF-8")));
        // qual is the folder name minus its leading lowercase letters, e.g. drawable-v24 gives
        // -v24 and drawable gives nothing.
        String baseName = to.getFileName().toString().replace(".xml", ""), qual = to.getParent().getFileName().toString().replaceFirst("^[a-z]+", "");
        NodeList l = d.getElementsByTagNameNS(AAPT, "attr");
        // The NodeList is live, so removing each aapt:attr below shrinks it and the loop ends when
        // none is left; n only numbers the new files.
        for (int n = 0; l.getLength() > 0; n++) {
            Element at = (Element) l.item(0), parent = (Element) at.getParentNode(), child = null;
            for (Node c = at.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) child = (Element) c;
            // android:animation goes to an animator folder; any other attr names its own folder,
            // e.g. android:drawable goes to drawable.
            String attr = at.getAttribute("name").replace("android:", ""), type = attr.equals("animation") ? "animator" : attr;
            String name = baseName + "__" + n;
            Document nd = f.newDocumentBuilder().newDocument();
            Element root = (Element) nd.importNode(child, true);
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID);
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:aapt", AAPT);
            nd.appendChild(root);
            // Recursing also handles nested aapt:attr, e.g. drawable-v24/ic_play.xml gives
            // animator-v24/ic_play__0.xml.
            extract(xml(nd), to.getParent().resolveSibling(type + qual).resolve(name + ".xml"));
            parent.setAttributeNS(ANDROID, "android:" + attr, "@" + type + "/" + name);
            parent.removeChild(at);
        }
        write(to, mend(xml(d), false));
    }

    static String xml(Document d) throws Exception {
        StringWriter w = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(w));
        return w.toString();
    }

    static void name(Map<String, Map<String, String>> names, String type, String name) {
        names.computeIfAbsent(type, k -> new HashMap<>()).put(name.replace('.', '_'), name);
    }

    /** type -> field -> id, from an R.java (styleables left out). */
    static Map<String, Map<String, Long>> ids(String r) {
        Map<String, Map<String, Long>> ids = new HashMap<>();
        String type = null;
        // type is the last static final class seen; only hex int constants count, and those under
        // styleable are skipped.
        for (String l : r.split("\n")) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(l), f = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+);").matcher(l);
            if (c.find()) type = c.group(1);
            else if (f.find() && type != null && !type.equals("styleable")) ids.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), Long.decode(f.group(2)));
        }
        return ids;
    }

    static String replace(String x, String re, java.util.function.Function<MatchResult, String> f) {
        return Pattern.compile(re).matcher(x).replaceAll(r -> Matcher.quoteReplacement(f.apply(r)));
    }

    static String run(boolean echo, String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to the end before waitFor, so a full pipe cannot stall the process;
        // stderr is merged in.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) fail(String.join(" ", cmd) + " failed:\n" + out);
        if (echo && !out.isBlank()) System.out.print(out);
        return out;
    }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    static String find(String re, String x) {
        Matcher m = Pattern.compile(re).matcher(x);
        if (!m.find()) fail("not found: " + re);
        return m.group(1);
    }

    static String read(Path p) throws IOException { return Files.readString(p); }

    static void write(Path p, String s) throws IOException { Files.createDirectories(p.getParent()); Files.writeString(p, s); }

    static void copy(Path f, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
    }

    static void fail(String why) { System.err.println("[res] ERROR: " + why); System.exit(1); }
}
