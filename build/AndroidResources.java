// Build step run by Maven (exec-maven-plugin) before compiling: unpacks the Android libraries (.aar),
// puts their classes on the classpath (target/classes), rewrites their aapt2-only resource forms for
// Debian's aapt v1, makes the API 30+ framework resources known to aapt, runs aapt for the app's R and
// resources apk, and writes each library package's R as a subclass of the app's R (one id space).
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
    static final String APP_PACKAGE = "com.ixdzs.tw";
    /**
     * Passed to aapt as an include with -I, and dumped by buildCompatFramework to find the names
     * it already defines.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Namespace of the inline <aapt:attr> elements that extractFrom looks for.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    public static void main(String[] args) throws Exception {
        // args[0] is the build output directory and args[1] is the jar whose android.R classes
        // give the newer framework ids. The project root is the output directory's parent.
        Path target = Paths.get(args[0]).toAbsolutePath();
        Path androidAll = Paths.get(args[1]);
        Path base = target.getParent();
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);

        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Puts archives whose names contain "material" first (false sorts before true), then
            // sorts the rest by path. This fixes the order of the -S directories that aapt
            // receives on every run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted(
                Comparator.comparing((Path p) -> !p.getFileName().toString().contains("material")).thenComparing(Path::toString))
                .collect(Collectors.toList());
        }
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : aars) {
            Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
            // The .done marker is written only after unpacking and rewriting finish. A run that
            // stopped halfway leaves no marker, so that directory is wiped and redone.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                unzip(aar, dir);
                if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"), dir.resolve("res-aapt1"));
                Files.writeString(dir.resolve(".done"), "");
            }
            // The classes/.aars marker is written after the loop. Jars are merged into classes
            // only on a run where that marker is missing, such as after the classes directory was
            // cleaned. Later jars overwrite entries with the same name.
            if (!Files.exists(classes.resolve(".aars"))) {
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
                if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(jar, classes);
                }
            }
            // Takes the first package="..." in the library manifest. A missing manifest makes
            // readString throw and stops the build. The TreeSet drops duplicate packages and keeps
            // them sorted.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
            // Only libraries that have resources add a -S directory. They follow the app's own res
            // directory in the command.
            if (Files.isDirectory(dir.resolve("res-aapt1"))) resDirs.add(dir.resolve("res-aapt1"));
        }

        Files.writeString(classes.resolve(".aars"), "");
        Path compat = target.resolve("compat/compat.apk");
        // Built once. Deleting target/compat makes the next run build it again.
        if (!Files.exists(compat)) buildCompatFramework(androidAll, compat.getParent());

        Path gen = target.resolve("generated-sources/r");
        // Cleared on every run, so R files for libraries that were removed do not remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m puts R.java in package directories under -J. The two -I includes let references to
        // both the framework and the newer API resources resolve.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-I", compat.toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        cmd.addAll(List.of("--min-sdk-version", "23", "--target-sdk-version", "34", "-J", gen.toString(),
            "-F", target.resolve("resources.ap_").toString()));
        // The exit code is checked in run; a failure stops the build here, before any R.java is
        // read.
        run(cmd, target.resolve("aapt.log"));

        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // The app's R inner classes lose final so that each library R can extend them. For
        // example, androidx.appcompat.R.string extends com.ixdzs.tw.R.string and inherits its
        // constants, so library code and app code see the same ids.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        // Reads the type names (attr, id, styleable, ...) from the edited source, so each library
        // R gets exactly the app R's types.
        Matcher tm = Pattern.compile("public static class (\\w+)").matcher(r);
        while (tm.find()) types.add(tm.group(1));
        for (String pkg : packages) {
            // Skipped so the app's own R.java is not overwritten with an empty subclass.
            if (pkg.equals(APP_PACKAGE)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : types) sb.append("    public static class ").append(t).append(" extends ").append(APP_PACKAGE).append(".R.").append(t).append(" {}\n");
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    static void run(List<String> cmd, Path log) throws Exception {
        // stderr is merged into stdout and both go to the log file, so a failure can be read
        // afterwards.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        if (p.waitFor() != 0) {
            // On a nonzero exit, only the log lines containing "error" are echoed. The exception
            // names the first two command words, e.g. "failed: aapt package".
            for (String line : Files.readAllLines(log)) {
                if (line.contains("error")) System.err.println(line);
            }
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)) + " (log: " + log + ")");
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries, the jar manifest and signature files are skipped; parent
                // directories are created per file at 111.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path out = to.resolve(n).normalize();
                // An entry whose normalized path leaves the destination, such as "../x", is not
                // written.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Descending order puts "a/b" before "a", so each directory is empty by the time it is
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    // ---- aapt2-only resource forms rewritten for aapt v1 ----

    static void rewriteRes(Path res, Path out) throws Exception {
        // First pass: collects every <macro> from values* folders into one map of name to trimmed
        // body. If a name is defined twice, the last file read wins.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            String folder = f.getParent().getFileName().toString();
            // Non-XML files, such as images, are copied unchanged.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String x = Files.readString(f);
            // Up to ten rounds, so a macro whose body uses another macro is expanded too. An
            // unknown name is put back as it was, and the cap ends a cycle. quoteReplacement keeps
            // $ and \ in bodies literal.
            for (int i = 0; i < 10 && x.contains("@macro/"); i++) {
                x = macroRef.matcher(x).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group(0))));
            }
            if (folder.startsWith("values")) {
                x = macro.matcher(x).replaceAll("");
                // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Removes format from <attr> tags that name an android: attribute. For example,
                // <attr name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>.
                x = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(x).replaceAll(a -> Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                // A percentage dimen becomes a fraction item. For example, <dimen
                // name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="w">50%</item>.
                x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%)\\s*</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                Files.writeString(dest, x);
            } else {
                // Every quoted @id/ reference becomes @+id/, so aapt creates the id even if no
                // values file declares it.
                x = x.replace("\"@id/", "\"@+id/");
                Files.writeString(dest, x);
                // The already rewritten file is parsed again from dest, so the edits above are
                // kept.
                if (x.contains("aapt:attr")) extractInline(dest, out);
            }
        }
    }

    /** Moves each inline <aapt:attr> resource into a file of its own and references it by name. */
    static void extractInline(Path file, Path res) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Needed for getNamespaceURI and getLocalName at 179; without namespace awareness they
        // return null and no aapt:attr is found.
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(file.toFile());
        String base = file.getFileName().toString().replace(".xml", "");
        // One counter for the whole file, shared through the recursion, so names stay unique:
        // avd.xml yields avd__0, avd__1 and so on.
        int[] counter = {0};
        extractFrom(doc.getDocumentElement(), base, counter, res);
        write(doc, file);
    }

    static void extractFrom(Element e, String base, int[] counter, Path res) throws Exception {
        for (Node n = e.getFirstChild(); n != null; ) {
            // Saved first, because removeChild at 196 detaches n from its siblings.
            Node next = n.getNextSibling();
            if (n instanceof Element) {
                Element c = (Element) n;
                if (AAPT_NS.equals(c.getNamespaceURI()) && "attr".equals(c.getLocalName())) {
                    Element inner = null;
                    // The last element child is the resource that is extracted.
                    for (Node k = c.getFirstChild(); k != null; k = k.getNextSibling()) if (k instanceof Element) inner = (Element) k;
                    String name = base + "__" + (counter[0]++);
                    String root = inner.getTagName();
                    // The folder comes from the root tag: objectAnimator, set, animator or
                    // propertyValuesHolder go to animator; *Interpolator or pathInterpolator go to
                    // interpolator; anything else, e.g. vector, goes to drawable.
                    String type = root.equals("objectAnimator") || root.equals("set") || root.equals("animator") || root.equals("propertyValuesHolder")
                        ? "animator" : root.endsWith("Interpolator") || root.equals("pathInterpolator") ? "interpolator" : "drawable";
                    Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                    Element copy = (Element) d.importNode(inner, true);
                    // The copy no longer sits under the original root's namespace declaration, so
                    // the android prefix is declared again on the new root.
                    copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
                    d.appendChild(copy);
                    // Nested aapt:attr elements in the copy get names based on this one, with
                    // their own counter, e.g. avd__0__0.
                    extractFrom(copy, name, new int[] {0}, res);
                    Path out = res.resolve(type).resolve(name + ".xml");
                    Files.createDirectories(out.getParent());
                    write(d, out);
                    String attr = c.getAttribute("name");
                    // The attribute named by aapt:attr's name is set on the parent element and
                    // points at the new file, e.g. @drawable/avd__0.
                    e.setAttributeNS("http://schemas.android.com/apk/res/android", attr, "@" + type + "/" + name);
                    e.removeChild(c);
                } else {
                    extractFrom(c, base, counter, res);
                }
            }
            n = next;
        }
    }

    static void write(Document d, Path out) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream os = Files.newOutputStream(out)) { t.transform(new DOMSource(d), new StreamResult(os)); }
    }

    // ---- API 30+ framework resources, declared with their real ids ----

    static void buildCompatFramework(Path androidAll, Path dir) throws Exception {
        Files.createDirectories(dir.resolve("res/values"));
        Path dumpLog = dir.resolve("dump.txt");
        // The dump lists each resource the installed framework already has. Those names are
        // excluded below.
        run(List.of("aapt", "dump", "resources", FRAMEWORK), dumpLog);
        Set<String> known = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+):").matcher(Files.readString(dumpLog));
        while (m.find()) known.add(m.group(1).replace('.', '_'));
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        // One declaration form per resource type; only these eight types are read from android.R.
        Map<String, String> decl = Map.of(
            "attr", "<attr name=\"%s\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>",
            "color", "<color name=\"%s\">#00000000</color>",
            "dimen", "<dimen name=\"%s\">0dp</dimen>",
            "string", "<string name=\"%s\"></string>",
            "integer", "<integer name=\"%s\">0</integer>",
            "bool", "<bool name=\"%s\">false</bool>",
            "id", "<item type=\"id\" name=\"%s\"/>",
            "drawable", "<drawable name=\"%s\">#00000000</drawable>");
        // A null parent class loader means only that jar supplies the android.R classes.
        // Class.forName with false does not run their initializers.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (String type : decl.keySet()) {
                Class<?> c;
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                Map<Integer, Integer> typeCodes = new HashMap<>();
                // Counts the type byte (bits 16 to 23) of each id. For example, 0x01010000 >> 16 &
                // 0xff gives 0x01. The most common byte is taken as the type's own code.
                for (java.lang.reflect.Field fld : c.getFields()) if (fld.getType() == int.class) typeCodes.merge((fld.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                int typeCode = Collections.max(typeCodes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (java.lang.reflect.Field fld : c.getFields()) {
                    // Flagged (staged) resources sit in types of their own: left out.
                    if (fld.getType() != int.class || known.contains(type + "/" + fld.getName()) || ((fld.getInt(null) >> 16) & 0xff) != typeCode) continue;
                    values.append(String.format(decl.get(type), fld.getName())).append('\n');
                    // Each name is made public with its real id, e.g. id="0x0101064d". The compat
                    // apk then resolves to the same numbers as the framework on a device.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, fld.getName(), fld.getInt(null)));
                }
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values.append("</resources>\n").toString());
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        // The manifest names the package "android" so the declared names resolve as android:
        // resources.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x makes aapt create non-application resource ids, which the 0x01 framework ids listed
        // in public.xml need.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
            "-F", dir.resolve("compat.apk").toString()), dir.resolve("aapt.log"));
    }
}
